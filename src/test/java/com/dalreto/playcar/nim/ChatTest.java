/*
 * Covers the IM chat screen: sending text, an emoticon and a card, receiving a reply, the 游戏红包
 * game invite both free and paid from the balance, and inputs that must send nothing. Each test
 * signs in through NimScreens, befriends a named account, opens the chat with it from the launched
 * main screen and counts the items of the message list adapter. Every test uses its own mobiles,
 * so accounts never collide, and gameDialog opens the game dialog and returns its data binding so
 * the amount can be typed.
 */
package com.dalreto.playcar.nim;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.databinding.LayoutImGameBinding;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.widget.PasswordInputView;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.GameViews;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.dalreto.playcar.nim.NimScreens.click;
import static com.dalreto.playcar.nim.NimScreens.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Before
    public void noStoredUser() {
        // Only stored preferences are cleared before each test.
        SPUtils.getInstance().clear();
    }

    @Test
    public void sendTextEmoticonAndCardToFriend() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13810000011");
        Account friend = NimScreens.friend(me, "13810000012", "Friendy");
        Activity main = host.launch();
        Activity chat = NimScreens.openChat(host, main, "Friendy");
        EditText input = chat.findViewById(R.id.editTextMessage);
        input.setText("hello there");
        Host.touch(chat.findViewById(R.id.buttonSendMessage));
        Host.touch(chat.findViewById(R.id.buttonEmoticon));
        click(chat, "[表情]");
        Host.touch(chat.findViewById(R.id.buttonMoreFunction));
        click(chat, "名片");
        // The reply is pushed from friend's IM id as a peer-to-peer message, after the three sent
        // ones.
        MsgServiceImpl.receive(friend.im_userid, MessageBuilder.createTextMessage(friend.im_userid, SessionTypeEnum.P2P, "hi back"));
        host.settle();

        List<String> texts = Host.visibleTexts(chat);
        // Four entries: the text, the emoticon, the card and the reply.
        assertEquals(4, ((RecyclerView) chat.findViewById(R.id.messageListView)).getAdapter().getItemCount());
        assertTrue(texts.contains("hello there"));
        // The card's text carries my user id after userId:.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("userId:" + me.userid)));
        assertTrue(texts.contains("hi back"));
        // A sent message clears the input box.
        assertEquals("", input.getText().toString());

        chat.finish();
        // The chat and then twice whatever host.top() returns are finished so that main shows
        // again, where the session row must show the reply hi back.
        host.top().finish();
        host.top().finish();
        host.settle();
        assertTrue(Host.visibleTexts(main).contains("hi back"));
    }

    @Test
    public void inviteFriendToAGame() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13810000031");
        NimScreens.friend(me, "13810000032", "Gamer");
        Activity chat = NimScreens.openChat(host, host.launch(), "Gamer");
        Host.touch(chat.findViewById(R.id.buttonMoreFunction));
        click(chat, "游戏红包");
        host.settle();
        com.dalreto.playcar.business.mine.Ui.tapInDialog("发送");
        Activity game = host.settle();
        assertTrue(game instanceof WebGameActivity);
        String roomId = game.getIntent().getStringExtra("room_id");
        // The backend records me as owner of the room whose id the game screen received.
        assertEquals(me.userid, Host.server.state().part(GameViews.Data.class).owner(roomId));
        // The game page reports the room ready; the invite goes into the chat.
        ((WebGameActivity) game).createImPkSuccess();
        game.finish();
        host.settle();

        // Exactly one message, the invite, lands in the chat once the game screen is closed.
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.messageListView)).getAdapter().getItemCount());
        assertTrue(Host.visibleTexts(chat).contains("疯狂赛车"));
    }

    /** A game invite with a red packet, paid from the balance with the pay password. */
    @Test
    public void inviteFriendToAPaidGame() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13810000041");
        // The balance starts at 1000 and the pay password is stored as the MD5 digest of 123456,
        // so typing 123456 later matches it.
        me.balance = 1000;
        me.payPassword = Md5Utils.getMD5("123456");
        NimScreens.friend(me, "13810000042", "Payer");
        Activity chat = NimScreens.openChat(host, host.launch(), "Payer");
        // The red packet amount is typed into the dialog's etRed field.
        gameDialog(host, chat).etRed.setText("2");
        com.dalreto.playcar.business.mine.Ui.tapInDialog("发送");
        host.settle();
        NimScreens.payFromBalance();
        host.settle();
        ((PasswordInputView) content(ShadowDialog.getLatestDialog()).getChildAt(0)).setText("123456");
        // Typing six digits into the pay dialog's password view is enough: the next settle already
        // returns the game screen, and an amount of 2 must leave 800 of the 1000 balance.
        Activity game = host.settle();

        assertTrue(game instanceof WebGameActivity);
        assertEquals(me.userid, Host.server.state().part(GameViews.Data.class).owner(game.getIntent().getStringExtra("room_id")));
        assertEquals(800, me.balance);
    }

    /** An amount of only a decimal point is no amount: the game dialog stays open, nothing is sent. */
    @Test
    public void aLoneDecimalPointAmountIsNotSent() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13810000051");
        NimScreens.friend(me, "13810000052", "Pointy");
        Activity chat = NimScreens.openChat(host, host.launch(), "Pointy");
        gameDialog(host, chat).etRed.setText(".");
        com.dalreto.playcar.business.mine.Ui.tapInDialog("发送");

        // Settling returns the chat, so no game screen opened.
        assertEquals(chat, host.settle());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.messageListView)).getAdapter().getItemCount());
    }

    @Test
    public void blankTextIsNotSent() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13810000021");
        NimScreens.friend(me, "13810000022", "Blanky");
        Activity chat = NimScreens.openChat(host, host.launch(), "Blanky");
        EditText input = chat.findViewById(R.id.editTextMessage);
        // Whitespace alone is refused: nothing is added to the list, and unlike a real send the
        // box keeps its text.
        input.setText("   ");
        Host.touch(chat.findViewById(R.id.buttonSendMessage));
        host.settle();

        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.messageListView)).getAdapter().getItemCount());
        assertEquals("   ", input.getText().toString());
    }

    /** The chat's more actions, 游戏红包: the game dialog that opens. */
    private static LayoutImGameBinding gameDialog(Host host, Activity chat) {
        Host.touch(chat.findViewById(R.id.buttonMoreFunction));
        click(chat, "游戏红包");
        host.settle();
        // DataBindingUtil.getBinding gives null unless the dialog's content view was inflated
        // through data binding, so callers depend on the dialog's layout being a bound one.
        return DataBindingUtil.getBinding(content(ShadowDialog.getLatestDialog()));
    }
}
