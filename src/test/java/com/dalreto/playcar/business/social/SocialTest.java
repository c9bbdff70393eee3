/*
 * Robolectric tests of the social tab, each starting from a signed-in account with one friend and
 * one stranger created on the in-process server. Incoming chat is simulated by dropping text
 * messages into the local IM store, then the test drives the screens through Host's touch, settle
 * and waitFor. It checks what is visible, which toast appeared, the server's social state, or the
 * messages left in the IM store. Shared preferences and the IM message database outlive a test, so
 * the setup clears both first.
 */
package com.dalreto.playcar.business.social;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.common.mail.NewMailListActivity;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.business.social.notice.NoticeActivity;
import com.dalreto.playcar.business.social.search.SearchActivity;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.SocialViews;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    /**
     * Replaced in each setup; every test signs in through a fresh Host.
     */
    private Host host;
    private Account me;
    private Account friend;
    private Account stranger;

    @Before
    public void twoOthers() {
        // Preferences and stored messages persist between tests, so they are cleared before any
        // account or screen is created.
        SPUtils.getInstance().clear();
        MsgServiceImpl.INSTANCE.clearMsgDatabase(true);
        host = new Host();
        // The remainder is at most eight digits and is not zero-padded, so n = 12345678 gives
        // "13712345678" while n = 42 gives "13742". The prefixes 137, 136 and 135 keep the three
        // numbers distinct within one test.
        long n = System.nanoTime() % 100000000L;
        me = host.signIn("137" + n);
        friend = Host.server.state().createAccount("136" + n);
        friend.nickname = "Friendy";
        stranger = Host.server.state().createAccount("135" + n);
        stranger.nickname = "Strangy";
        // Only the friend is befriended; the stranger stays outside the friend list, and the
        // message-list and forward tests depend on that split.
        social().befriend(me, friend);
        // Both profiles are registered with the IM user service so chat and contact screens can
        // show "Friendy" and "Strangy" by nickname.
        imProfile(friend);
        imProfile(stranger);
    }

    /**
     * Looked up on every call, so it always reads the current server state.
     */
    private SocialViews.Social social() {
        return Host.server.state().part(SocialViews.Social.class);
    }

    /** The account's profile as the backend registers it with the IM server. */
    static void imProfile(Account a) {
        com.netease.nimlib.sdk.uinfo.UserServiceImpl.putUserInfo(a.im_userid, a.nickname, a.avatar, null, null, null);
    }

    private static void say(Account from, String text) {
        // Delivers a peer-to-peer text from the account into the local IM store, as if it had
        // arrived over the network; it counts as unread until a screen opens the session.
        MsgServiceImpl.receive(from.im_userid, MessageBuilder.createTextMessage(from.im_userid, SessionTypeEnum.P2P, text));
    }

    private Activity socialTab() {
        return socialTab(host);
    }

    /** The main screen from the launcher, its first-start guide tapped away, then the Social tab. */
    public static Activity socialTab(Host host) {
        // Returns the main activity itself, so callers look up the tab's views through it.
        Activity main = host.launch();
        com.dalreto.playcar.business.mine.Ui.openTab(host, main, R.id.tv_home);
        return main;
    }

    static View withText(View view, String text) {
        return com.dalreto.playcar.Host.viewWithText(view, text);
    }

    /**
     * Searches from the window's decor view, so toolbar and content views are both covered.
     */
    static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void messageListsCountUnreadOfFriendsAndStrangers() {
        say(friend, "hello one");
        say(friend, "hello two");
        say(stranger, "who is this");
        Activity main = socialTab();
        List<String> texts = Host.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("hello two"));
        assertTrue(texts.contains("who is this"));
        assertFalse(texts.contains("hello one"));
        // tab badge: three unread
        assertTrue(texts.contains("3"));
        // The stranger-messages entry switches the pager to its second page, index 1.
        Host.touch(main.findViewById(R.id.ll_message_stranger));
        host.settle();
        assertEquals(1, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void searchFindsFriendAndMessages() {
        // "garage" matches one message in each session, so both must show before the query is
        // changed.
        say(friend, "meet at the garage");
        say(stranger, "garage sale");
        Activity main = socialTab();
        Host.touch(main.findViewById(R.id.et_search));
        final Activity search = host.settle();
        assertEquals(SearchActivity.class, search.getClass());
        EditText box = Host.viewOfType(search.getWindow().getDecorView(), EditText.class);
        box.setText("garage");
        // Search results arrive asynchronously, so the test waits for them rather than reading
        // right away.
        host.waitFor(() -> Host.visibleTexts(search).contains("garage sale"));
        List<String> texts = Host.visibleTexts(search);
        assertTrue(texts.toString(), texts.contains("meet at the garage"));
        // Searching by the friend's nickname must drop the stranger's message match and show the
        // friend instead.
        box.setText("Friendy");
        host.waitFor(() -> !Host.visibleTexts(search).contains("garage sale"));
        assertTrue(Host.visibleTexts(search).toString(), withText(search, "Friendy") != null);
    }

    @Test
    public void acceptFriendApplication() {
        Account other = Host.server.state().createAccount("134" + System.nanoTime() % 100000000L);
        other.nickname = "Applier";
        // Two applications: this one passes "1" as its fifth argument, the stranger's passes null.
        // The notice list must show the later one above the earlier one.
        social().apply(SocialViews.APPLY_FRIEND, other, me, "let us drive", "1", null, null);
        social().apply(SocialViews.APPLY_FRIEND, stranger, me, "hi there", null, null, null);
        Activity main = socialTab();
        Host.touch(main.findViewById(R.id.iv_mail));
        Activity mail = host.settle();
        assertEquals(NewMailListActivity.class, mail.getClass());
        Host.touch(mail.findViewById(R.id.cl_new_friend));
        final Activity notice = host.settle();
        assertEquals(NoticeActivity.class, notice.getClass());
        // Waits until the applications have loaded on the notice screen before reading its texts.
        host.waitFor(() -> Host.visibleTexts(notice).contains("let us drive"));
        List<String> texts = Host.visibleTexts(notice);
        assertTrue(texts.contains("（来自有钱人）"));
        assertTrue(texts.toString(), texts.indexOf("hi there") < texts.indexOf("let us drive"));
        View row = withText(notice, "let us drive");
        // Climbs from the message text up through its parents until it reaches the ancestor that
        // also holds this row's 接受 button.
        while (withText(row, "接受") == null) {
            row = (View) row.getParent();
        }
        Host.touch(withText(row, "接受"));
        // Acceptance is checked on the server, because the screen only updates after the request
        // returns.
        host.waitFor(() -> social().isFriend(me, other));
        host.settle();
        assertTrue(Host.visibleTexts(notice).contains("已接受"));
        // Accepting one row must leave the stranger's application untouched.
        assertFalse(social().isFriend(me, stranger));
    }

    /** A friend made since the main screen's sync shows in the send-to list once the list's own sync brings them in. */
    @Test
    public void sendToListShowsAFriendItsSyncBringsIn() {
        Activity main = socialTab();
        // Waits until the main screen's friend sync has included the friend, so the friend added
        // next can only arrive through the send-to list's own sync.
        host.waitFor(() -> com.dalreto.playcar.dataprocessing.FriendInfoListUtil.getFriendIds().contains(friend.im_userid));
        Account newer = Host.server.state().createAccount("133" + System.nanoTime() % 100000000L);
        newer.nickname = "Newcomer";
        imProfile(newer);
        // Befriended after that sync; if the list relied on the main screen's earlier data,
        // "Newcomer" would never show.
        social().befriend(me, newer);
        // As a picture's 发送给朋友 opens it (ImagePickerControlImpl).
        NewMailListActivity.start(main, 100, 3);
        final Activity send = host.settle();
        assertEquals(NewMailListActivity.class, send.getClass());
        host.waitFor(() -> Host.visibleTexts(send).contains("Newcomer"));
        assertTrue(Host.visibleTexts(send).contains("Friendy"));
    }

    private Activity chatWith(Activity main, String name) {
        Ui.tap(main, name);
        return host.settle();
    }

    @Test
    public void sessionInfoPinsMutesAndClears() {
        say(friend, "first words");
        Activity main = socialTab();
        Activity chat = chatWith(main, "Friendy");
        // The first toolbar button of the chat screen opens the session info.
        Host.touch(((ViewGroup) chat.findViewById(R.id.nim_toolbar_buttons)).getChildAt(0));
        Activity info = host.settle();
        assertEquals(com.dalreto.playcar.business.social.session.MessageInfoActivity.class, info.getClass());
        Host.touch(info.findViewById(R.id.iv_sticky_chat));
        // Each toggle is confirmed through the server setting it writes, "top" and "dnd", becoming
        // 1.
        host.waitFor(() -> social().setting(me, friend.userid, "top") == 1);
        Host.touch(info.findViewById(R.id.iv_not_disturb));
        host.waitFor(() -> social().setting(me, friend.userid, "dnd") == 1);
        host.settle();
        // A second touch unpins the chat, so the "top" setting must return to 0.
        Host.touch(info.findViewById(R.id.iv_sticky_chat));
        host.waitFor(() -> social().setting(me, friend.userid, "top") == 0);
        Host.touch(info.findViewById(R.id.tv_clear_history));
        // Clearing history asks through a dialog whose list's first entry confirms.
        android.widget.ListView list = (android.widget.ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv_select);
        Host.touch(list.getChildAt(0));
        host.settle();
        // Holds -1 until the callback runs, so the wait below can tell "no answer yet" apart from
        // an answer of zero.
        final int[] left = {-1};
        // An empty anchor message at timestamp Long.MAX_VALUE, queried toward older messages,
        // returns up to 10 of the session's most recent messages.
        MsgServiceImpl.INSTANCE.queryMessageListEx(MessageBuilder.createEmptyMessage(friend.im_userid, SessionTypeEnum.P2P, Long.MAX_VALUE),
                com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum.QUERY_OLD, 10, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<com.netease.nimlib.sdk.msg.model.IMMessage>>() {
                    @Override
                    public void onResult(int code, List<com.netease.nimlib.sdk.msg.model.IMMessage> result, Throwable e) {
                        // A null result is counted as 0 messages.
                        left[0] = result == null ? 0 : result.size();
                    }
                });
        host.waitFor(() -> left[0] >= 0);
        assertEquals(0, left[0]);
    }

    @Test
    public void forwardMessageToAnotherFriend() {
        Account second = Host.server.state().createAccount("133" + System.nanoTime() % 100000000L);
        second.nickname = "Second";
        imProfile(second);
        social().befriend(me, second);
        // Gives the second friend a session of their own, with "ping" as its latest content, so
        // the forward must replace it.
        say(second, "ping");
        say(friend, "pass this on");
        Activity main = socialTab();
        Activity chat = chatWith(main, "Friendy");
        View bubble = withText(chat, "pass this on");
        // Long-presses the text view and climbs its parents until one handles the long click and
        // opens the message menu.
        while (!bubble.performLongClick()) {
            bubble = (View) bubble.getParent();
        }
        host.settle();
        Ui.tapInDialog("转发");
        final Activity pick = host.settle();
        assertEquals(com.dalreto.playcar.business.social.message.MsgTransmitActivity.class, pick.getClass());
        // The forward picker offers friends only, so the stranger's name must be absent.
        assertTrue(Host.visibleTexts(pick).toString(), withText(pick, "Strangy") == null);
        Ui.tap(pick, "Second");
        Ui.tapInDialog("确认");
        host.settle();
        final String[] last = {null};
        // The recent-contact entry for the second friend carries its session's latest content,
        // which must now be the forwarded text instead of "ping".
        MsgServiceImpl.INSTANCE.queryRecentContacts().setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<com.netease.nimlib.sdk.msg.model.RecentContact>>() {
            @Override
            public void onResult(int code, List<com.netease.nimlib.sdk.msg.model.RecentContact> result, Throwable e) {
                for (com.netease.nimlib.sdk.msg.model.RecentContact r : result) {
                    if (r.getContactId().equals(second.im_userid)) {
                        last[0] = r.getContent();
                    }
                }
            }
        });
        host.waitFor(() -> last[0] != null);
        assertEquals("pass this on", last[0]);
    }

    @Test
    public void acceptingAnApplicationHandledElsewhereFails() {
        // The application is kept so the server can accept it directly below.
        SocialViews.Application a = social().apply(SocialViews.APPLY_FRIEND, stranger, me, "add me", null, null, null);
        Activity main = socialTab();
        Host.touch(main.findViewById(R.id.iv_mail));
        Host.touch(host.settle().findViewById(R.id.cl_new_friend));
        final Activity notice = host.settle();
        host.waitFor(() -> Host.visibleTexts(notice).contains("add me"));
        // Accepted behind the screen's back after the list has loaded; the row still offers 接受,
        // and tapping it must fail with 该申请已处理 and leave the button in place.
        social().accept(a);
        Ui.tap(notice, "接受");
        host.settle();
        assertEquals("该申请已处理", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Host.visibleTexts(notice).contains("接受"));
    }

    @Test
    public void cancelledForwardSendsNothing() {
        say(friend, "keep this here");
        Activity chat = chatWith(socialTab(), "Friendy");
        View bubble = withText(chat, "keep this here");
        while (!bubble.performLongClick()) {
            bubble = (View) bubble.getParent();
        }
        host.settle();
        Ui.tapInDialog("转发");
        Activity pick = host.settle();
        Ui.tap(pick, "Friendy");
        // Cancelling the confirm dialog must leave the picker on top, with nothing sent.
        Ui.tapInDialog("取消");
        assertEquals(pick, host.settle());
        // Finishing the picker by hand must return to the chat screen.
        pick.finish();
        assertEquals(chat, host.settle());
        final int[] count = {-1};
        MsgServiceImpl.INSTANCE.queryMessageListEx(MessageBuilder.createEmptyMessage(friend.im_userid, SessionTypeEnum.P2P, Long.MAX_VALUE),
                com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum.QUERY_OLD, 10, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<com.netease.nimlib.sdk.msg.model.IMMessage>>() {
                    @Override
                    public void onResult(int code, List<com.netease.nimlib.sdk.msg.model.IMMessage> result, Throwable e) {
                        count[0] = result.size();
                    }
                });
        host.waitFor(() -> count[0] >= 0);
        // The session still holds only the single message received before the forward attempt.
        assertEquals(1, count[0]);
    }
}
