/*
 * Covers friend red packets end to end against the fake server. sendFromFriend has the server
 * record a packet from the friend, then feeds the matching custom IM message into the local
 * message service, so the chat shows it as if the friend's client sent it. The tests open a
 * received packet, raise its score on the server and claim it. They send one from the profile
 * screen through the amount dialog and a pay-password dialog. They also check that a packet sent
 * directly through the server waits in the records and detail screens. Amounts are in cents, so
 * 2000 shows as 20.00.
 */
package com.dalreto.playcar.nim;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.bean.RedFriendBean;
import com.dalreto.playcar.nim.session.activity.FriendRedPacketActivity;
import com.dalreto.playcar.nim.session.extension.RedFriendAttachment;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.PasswordInputView;
import com.dalreto.server.Account;
import com.dalreto.server.RedPacketViews;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.dalreto.playcar.nim.NimScreens.click;
import static com.dalreto.playcar.nim.NimScreens.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    @Before
    public void noStoredUser() {
        SPUtils.getInstance().clear();
    }

    /** The friend pays a packet from the balance and its client sends the red packet message. */
    private static RedPacketViews.Packet sendFromFriend(Account friend, Account me, long cents, String message) {
        // The friend gets a pay password and enough balance first, because the server's send
        // checks the same MD5 password and takes the amount from the balance.
        friend.payPassword = Md5Utils.getMD5("123456");
        friend.balance += cents;
        RedPacketViews.Packet packet = Host.server.state().part(RedPacketViews.Data.class)
                .send(friend, me, cents, message, Md5Utils.getMD5("123456"));
        RedFriendBean bean = new RedFriendBean();
        // The attachment carries only the server's ps_id and the text. The detail screen shown
        // later gets its packet through that id.
        bean.setPs_id(packet.ps_id);
        bean.setMessage(message);
        RedFriendAttachment attachment = new RedFriendAttachment();
        attachment.setRedFriendBean(bean);
        // The message is received as coming from the friend's IM id in a P2P session, which is the
        // chat openChat reaches.
        MsgServiceImpl.receive(friend.im_userid, MessageBuilder.createCustomMessage(friend.im_userid, SessionTypeEnum.P2P, "[密友红包]", attachment));
        return packet;
    }

    @Test
    public void openFriendsRedPacketAndSeeRecords() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13820000001");
        Account friend = NimScreens.friend(me, "13820000002", "Redfriend");
        RedPacketViews.Packet packet = sendFromFriend(friend, me, 2000, "遇见你，很高兴");
        Activity chat = NimScreens.openChat(host, host.launch(), "Redfriend");
        click(chat, "遇见你，很高兴");
        Activity detail = host.settle();
        assertTrue(Host.visibleTexts(detail).contains("Redfriend的密友红包"));
        click(detail, "开启密友红包");
        host.settle();
        // Started: the friend score counts up from 0, and there is nothing to claim yet.
        assertTrue(Host.visibleTexts(detail).contains("0%"));
        assertFalse(Host.visibleTexts(detail).contains("领取红包"));

        // The score is raised directly on the server. The detail screen is then closed and
        // reopened from the chat so it loads the new state instead of the 0% it showed.
        Host.server.state().part(RedPacketViews.Data.class).addScore(packet.ps_id, 100);
        detail.finish();
        host.settle();
        click(chat, "遇见你，很高兴");
        detail = host.settle();
        click(detail, "领取红包");
        host.settle();
        // 2000 cents divided by 100 shows as 20.00, and exactly that amount lands in my balance.
        assertTrue(Host.visibleTexts(detail).contains("20.00"));
        assertEquals(2000, me.balance);

        click(detail, "红包记录");
        Activity records = host.settle();
        click(records, "我收到的");
        host.settle();
        assertTrue(Host.visibleTexts(records).containsAll(Arrays.asList("Redfriend", "20.00元", "密友红包")));
    }

    /** From the friend's profile: amount and message are needed, then the balance pays with the pay password. */
    @Test
    public void sendRedPacketToFriend() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13820000011");
        // The balance is 15000 cents, so paying the 100 yuan packet (10000 cents) leaves the 5000
        // asserted below.
        me.balance = 15000;
        me.payPassword = Md5Utils.getMD5("123456");
        NimScreens.friend(me, "13820000012", "Luckyfriend");
        Activity info = NimScreens.openProfile(host, host.launch(), "Luckyfriend");
        click(info, "发红包");
        FriendRedPacketActivity send = (FriendRedPacketActivity) host.settle();
        // The send button starts disabled, before any amount is picked.
        assertFalse(NimScreens.find(send.getWindow().getDecorView(), "塞钱进红包").isEnabled());
        click(send, "选择金额");
        host.settle();
        com.dalreto.playcar.business.mine.Ui.tapInDialog("100");
        host.settle();
        assertTrue(Host.visibleTexts(send).contains("¥100"));
        View sendButton = NimScreens.find(send.getWindow().getDecorView(), "塞钱进红包");
        assertTrue(sendButton.isEnabled());
        // The message field is found by its prefilled text. Clearing it disables the button again,
        // so an amount alone is not enough.
        EditText message = (EditText) NimScreens.find(send.getWindow().getDecorView(), "遇见你，很高兴");
        message.setText("");
        host.settle();
        assertFalse(sendButton.isEnabled());
        message.setText("新年快乐");
        host.settle();
        Host.touch(sendButton);
        host.settle();
        NimScreens.payFromBalance();
        host.settle();
        // The content root of the latest dialog holds the password view first. Setting six digits
        // is enough to submit it; there is no separate button tap.
        PasswordInputView password = (PasswordInputView) content(ShadowDialog.getLatestDialog()).getChildAt(0);
        password.setText("111111");
        host.settle();
        // A wrong password only shows a toast. The balance stays at 15000 and the send screen
        // stays open for a second try.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(15000, me.balance);
        password.setText("123456");
        host.settle();
        assertTrue(send.isFinishing());
        assertEquals(5000, me.balance);

        // The profile screen from before is still there under the finished send screen.
        click(info, "打招呼");
        Activity chat = host.settle();
        click(chat, "新年快乐");
        Activity detail = host.settle();
        assertTrue(Host.visibleTexts(detail).containsAll(Arrays.asList("100.00", "等待密友领取")));
    }

    @Test
    public void sentPacketWaitsForTheFriend() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13820000021");
        Account friend = NimScreens.friend(me, "13820000022", "Waiter");
        me.payPassword = Md5Utils.getMD5("654321");
        me.balance = 1000;
        // Here the server sends with me as sender, so 1000 − 600 leaves 400 before any screen
        // opens.
        Host.server.state().part(RedPacketViews.Data.class).send(me, friend, 600, "一路顺风", Md5Utils.getMD5("654321"));
        assertEquals(400, me.balance);

        Activity info = NimScreens.openProfile(host, host.launch(), "Waiter");
        click(info, "发红包");
        Activity send = host.settle();
        click(send, "红包记录");
        Activity records = host.settle();
        // The 600 cents show as 6.00元 in the record row. That row's text is also what the next tap
        // uses to open the detail screen.
        assertTrue(Host.visibleTexts(records).containsAll(Arrays.asList("密友红包", "等待领取", "6.00元")));
        click(records, "6.00元");
        Activity detail = host.settle();
        assertTrue(Host.visibleTexts(detail).containsAll(Arrays.asList("6.00", "等待密友领取")));
        // The sender's detail screen has no 开启密友红包 button, since opening a packet is the
        // receiver's step.
        assertFalse(Host.visibleTexts(detail).contains("开启密友红包"));
    }
}
