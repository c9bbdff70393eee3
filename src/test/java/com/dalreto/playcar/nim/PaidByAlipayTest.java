/*
 * Drives two paid flows through the app on a simulated device and checks the fake server's order
 * records. Each test signs in with IM credentials, befriends a new account, builds a red packet or
 * a game invite in the UI, and then calls payWithAlipay. That helper picks Alipay in the pay
 * dialog, waits until PayActivity is the next started activity, and reads the order id from that
 * activity's AlipyInfoBean extra. The test then asks the matching server part whether that order
 * is paid and checks which screen the app settles on.
 */
package com.dalreto.playcar.nim;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.AlipyInfoBean;
import com.dalreto.playcar.business.common.pay.PayActivity;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.databinding.LayoutImGameBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.GameViews;
import com.dalreto.server.RedPacketViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.dalreto.playcar.nim.NimScreens.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payments by Alipay that the pay service confirms: the red packet or game invite then goes out. */
@RunWith(RobolectricTestRunner.class)
public class PaidByAlipayTest {
    @Before
    public void noStoredUser() {
        // The stored user is wiped before each test so one test's sign-in cannot leave the app
        // signed in for the next.
        SPUtils.getInstance().clear();
    }

    /**
     * Alipay answers paid and, as the pay service would, the backend hears of the order before the
     * app checks it: the order id is the one the app hands to PayActivity.
     */
    private static String payWithAlipay(Host host) {
        // The answer is queued before any tap, because the pay call can run as soon as 支付 is
        // tapped.
        PayTask.answerNextPayWith("9000");
        Ui.tapInDialog("支付宝");
        Ui.tapInDialog("支付");
        // The intent is polled for because PayActivity starts only after the pay dialog's own
        // work. peekNextStartedActivity leaves the intent in place, so it can be read again just
        // below.
        host.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && PayActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return ((AlipyInfoBean) pay.getSerializableExtra(PayActivity.PARAMETER_KEY_PAY_INFO)).getOrderid();
    }

    @Test
    public void friendRedPacketPaidByAlipayIsSent() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13820000091");
        NimScreens.friend(me, "13820000092", "Alifriend");
        Activity info = NimScreens.openProfile(host, host.launch(), "Alifriend");
        NimScreens.click(info, "发红包");
        Activity send = host.settle();
        Ui.tap(send, "选择金额");
        host.settle();
        Ui.tapInDialog("100");
        host.settle();
        Ui.tap(send, "塞钱进红包");
        host.settle();

        String order = payWithAlipay(host);
        // The order is already paid on the server before the app settles, so the send screen
        // finishing afterwards follows from the confirmed payment.
        assertTrue(Host.server.state().part(RedPacketViews.Data.class).paid(order));
        host.settle();
        assertTrue(send.isFinishing());
        // The chat is opened from the same profile screen, which is still under the finished send
        // screen. The packet's message is the field's prefilled text, since this test never
        // changes it.
        NimScreens.click(info, "打招呼");
        Activity chat = host.settle();
        assertTrue(Host.visibleTexts(chat).toString(), Host.visibleTexts(chat).contains("遇见你，很高兴"));
    }

    @Test
    public void paidGameInviteOpensTheGame() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13820000093");
        NimScreens.friend(me, "13820000094", "Alipayer");
        Activity chat = NimScreens.openChat(host, host.launch(), "Alipayer");
        Host.touch(chat.findViewById(R.id.buttonMoreFunction));
        Ui.tap(chat, "游戏红包");
        host.settle();
        ViewGroup games = content(ShadowDialog.getLatestDialog());
        ((LayoutImGameBinding) DataBindingUtil.getBinding(games)).etRed.setText("2");
        Ui.tapInDialog("发送");
        host.settle();

        String order = payWithAlipay(host);
        assertTrue(Host.server.state().part(GameViews.Data.class).paid(order));
        Activity game = host.settle();
        // After settling, the foreground screen is the game. The server records the signed-in
        // account as the owner of the room_id carried in that screen's intent.
        assertTrue(game instanceof WebGameActivity);
        assertEquals(me.userid, Host.server.state().part(GameViews.Data.class).owner(game.getIntent().getStringExtra("room_id")));
    }
}
