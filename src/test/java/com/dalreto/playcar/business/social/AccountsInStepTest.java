/*
 * Checks that data other accounts change on the backend reaches this user's screens: a car they
 * add, the time they last signed in and a nickname they choose. Setup signs in a fresh account and
 * gives the stored user the backend's IM id and token. The static helper as lets a test act as any
 * other account by posting a form with that account's session token; RaisedNoticesTest uses it
 * too.
 */
package com.dalreto.playcar.business.social;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.home.BackendPagesTest;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Other users as the backend keeps them reach this user's screens: their cars, last sign-in and names. */
@RunWith(RobolectricTestRunner.class)
public class AccountsInStepTest {
    private Host host;
    private Account me;

    @Before
    public void signedIn() {
        SPUtils.getInstance().clear();
        MsgServiceImpl.INSTANCE.clearMsgDatabase(true);
        host = new Host();
        long n = System.nanoTime() % 100000000L;
        me = host.signIn("137" + n);
        UserInfoBean user = SPUtils.getInstance().getUser();
        user.setIm_userid(me.im_userid);
        user.setIm_token(me.selfInfo(null).get("im_token").getAsString());
        SPUtils.getInstance().saveUserCompare(user);
    }

    /** Another user's app calls a backend view (a form post with its own session). */
    public static void as(Account who, String view, String... fields) throws IOException {
        // A fresh token from signIn(who) goes into the form, so the view runs under that account's
        // session.
        StringBuilder form = new StringBuilder("view=" + view + "&token=" + Host.server.state().signIn(who));
        // fields holds name and value pairs in turn, and an odd count makes fields[i + 1] throw.
        // Only values are URL-encoded, so names must already be form-safe: "content", "a b"
        // appends &content=a+b.
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        String answer = BackendPagesTest.load(Host.server.url() + "index.php", form.toString());
        // Any answer without "status":1 fails the test, with the whole answer as the message.
        assertTrue(answer, answer.contains("\"status\":1"));
    }

    private Account friend(String mobile, String nickname) {
        Account friend = Host.server.state().createAccount(mobile);
        friend.nickname = nickname;
        // The friendship is set up on the backend directly, not through the app's apply flow.
        Host.server.state().part(com.dalreto.server.SocialViews.Social.class).befriend(me, friend);
        return friend;
    }

    private Activity socialTab() {
        Activity main = host.launch();
        Ui.openTab(host, main, R.id.tv_home);
        return main;
    }

    @Test
    public void theirProfileShowsTheirCars() throws IOException {
        Account owner = Host.server.state().createAccount("135" + System.nanoTime() % 100000000L);
        owner.nickname = "车主阿峰";
        // The owner adds the car under their own session with brand and series given as ids; the
        // profile must later show the names 大众・速腾 and no 无.
        as(owner, "userCar/addCar", "brand", "1", "series", "1001", "plate_number", "京A12345");
        Activity main = socialTab();
        Host.touch(main.findViewById(R.id.iv_add));
        Activity add = host.settle();
        Ui.tap(add, "搜索手机号/ID");
        Activity search = host.settle();
        EditText box = search.findViewById(R.id.et_search);
        box.setText(owner.mobile);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        Ui.tap(search, "车主阿峰");
        Activity profile = host.settle();
        assertEquals(UserInfoActivity.class, profile.getClass());
        host.waitFor(() -> Host.visibleTexts(profile).contains("大众\u30fb速腾"));
        assertFalse(Host.visibleTexts(profile).contains("无"));
    }

    @Test
    public void addressBookShowsWhenFriendsLastSignedIn() {
        Account pal = friend("136" + System.nanoTime() % 100000000L, "老友阿城");
        // Records a sign-in for the friend now, so the address book must show 刚刚 rather than the
        // epoch date.
        Host.server.state().signIn(pal);
        Activity main = socialTab();
        Host.touch(main.findViewById(R.id.iv_mail));
        Activity mail = host.settle();
        host.waitFor(() -> Host.visibleTexts(mail).contains("老友阿城"));
        assertTrue(Host.visibleTexts(mail).toString(), Host.visibleTexts(mail).contains("刚刚"));
        assertFalse(Host.visibleTexts(mail).toString(), Host.visibleTexts(mail).contains("1970-01-01"));
    }

    @Test
    public void chatsShowTheNameTheyChose() throws IOException {
        // No nickname is set at creation, so the only name the backend holds for pal is the one
        // set through user/setNickname.
        Account pal = friend("134" + System.nanoTime() % 100000000L, null);
        as(pal, "user/setNickname", "nickname", "阿亮");
        // A received text creates the chat row; the row must carry the chosen name, never the raw
        // IM user id.
        MsgServiceImpl.receive(pal.im_userid, MessageBuilder.createTextMessage(pal.im_userid, SessionTypeEnum.P2P, "在吗"));
        Activity main = socialTab();
        host.waitFor(() -> Host.visibleTexts(main).contains("阿亮"));
        assertFalse(Host.visibleTexts(main).contains(pal.im_userid));
        Ui.tap(main, "阿亮");
        Activity chat = host.settle();
        assertTrue(Host.visibleTexts(chat).toString(), Host.visibleTexts(chat).contains("阿亮"));
    }
}
