/*
 * Tests the wallet screens under Robolectric: balance display, setting, changing and resetting the
 * pay password, binding Alipay, recharge, withdrawal, the transaction log and the micro-finance
 * amount. Each test signs in a new numbered account and seeds its balance, pay password or wallet
 * records straight into the stub backend's state. It then drives the UI from the Mine tab with the
 * Ui and Host helpers. Assertions cover toasts, dialog texts, the class of the screen on top, and
 * the Account or wallet data held by the server. Balances are kept in cents while screens show
 * yuan, so 12345 reads as 123.45.
 */
package com.dalreto.playcar.business.mine.wallet;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.mine.wallet.log.WalletDetailActivity;
import com.dalreto.playcar.business.mine.wallet.log.WalletLogActivity;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordActivity;
import com.dalreto.playcar.business.mine.wallet.password.IdentityVerificationActivity;
import com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetActivity;
import com.dalreto.playcar.business.mine.wallet.password.PhoneVerificationCodeActivity;
import com.dalreto.playcar.business.mine.wallet.setting.BindThirdPaymentActivity;
import com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceActivity;
import com.dalreto.playcar.business.mine.wallet.setting.PayManageActivity;
import com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeActivity;
import com.dalreto.playcar.business.mine.wallet.withdraw.WalletWithdrawActivity;
import com.dalreto.playcar.business.mine.wallet.withdraw.WithdrawDetailActivity;
import com.dalreto.playcar.databinding.FragmentMineBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.PasswordInputView;
import com.dalreto.server.Account;
import com.dalreto.server.WalletViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /** A new account a test: the stub backend keeps its state for the whole run. */
    private static int users;
    /**
     * JUnit makes a new instance for each test, so each test also gets its own Host.
     */
    private final Host host = new Host();
    private Account me;
    /**
     * The stub backend's wallet data, used to seed Alipay bindings and log entries without going
     * through the UI.
     */
    private WalletViews.Data wallets;

    @Before
    public void signedIn() {
        SPUtils.getInstance().clear();
        // The counter is static and is incremented before use, so the numbers run 13800170001,
        // 13800170002 and so on, and each test gets an account no earlier test touched; %04d pads
        // the counter to four digits.
        me = host.signIn("1380017" + String.format("%04d", ++users));
        wallets = Host.server.state().part(WalletViews.Data.class);
    }

    private WalletActivity openWallet() {
        MainActivity main = (MainActivity) host.launch();
        Ui.openTab(host, main, R.id.tv_mine);
        FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        Host.touch(mine.linMineWallet);
        WalletActivity wallet = (WalletActivity) host.settle();
        // Returns only once the wallet settings have reached the user info, so the screen has
        // finished its first load before callers tap or assert.
        host.waitFor(() -> UserInfoBeanUtil.getUserInfoBean().get().getWalletSetBean() != null);
        return wallet;
    }

    private PayManageActivity openPayManage() {
        Ui.tap(openWallet(), "支付管理");
        // The screen on top after settle is the payment manager.
        return (PayManageActivity) host.settle();
    }

    /**
     * Seeds the account on the server: the balance in cents, and a pay password of 123456 stored
     * as its MD5, the form the tests compare against.
     */
    private void withMoney(long cents) {
        me.balance = cents;
        me.payPassword = Md5Utils.getMD5("123456");
    }

    /**
     * Walks depth-first, parent before children and in child order; hidden views are collected
     * too, and textsOf filters them out.
     */
    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Fails with a null pointer if no dialog has been shown, which is why the waitFor calls check
     * getLatestDialog for null first.
     */
    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void walletShowsBalance() {
        withMoney(12345);
        WalletActivity wallet = openWallet();
        assertTrue(Host.visibleTexts(wallet).contains("123.45"));
        // mboundView3 is read by reflection through Ui.view because the binding keeps it private.
        assertTrue(Ui.view(wallet.binding, "mboundView3").isEnabled());
    }

    @Test
    public void firstPayPasswordFromWalletPrompt() {
        // A balance with no pay password makes the wallet show a dialog whose button starts
        // setting one.
        me.balance = 500;
        openWallet();
        Ui.tap(dialogView(), "立即设置");
        EditPasswordActivity set = (EditPasswordActivity) host.settle();
        // The same six digits go in twice: first the entry, then the confirmation the screen asks
        // for.
        set.binding.passInput.setText("135790");
        set.binding.passInput.setText("135790");
        host.settle();
        Ui.tap(set, "完成");
        // Saving completes asynchronously after the tap, so the test waits for the server field to
        // be set.
        host.waitFor(() -> me.payPassword != null);
        assertEquals(Md5Utils.getMD5("135790"), me.payPassword);
        assertEquals(WalletActivity.class, host.settle().getClass());
        // on top again, the wallet fetches its settings anew (onRestart, onResume)
        Ui.tap(host.top(), "支付管理");
        assertTrue(Host.visibleTexts(host.settle()).contains("已设置"));
    }

    @Test
    public void mismatchedConfirmationAsksAgain() {
        me.balance = 500;
        openWallet();
        Ui.tap(dialogView(), "立即设置");
        EditPasswordActivity set = (EditPasswordActivity) host.settle();
        // The confirmation differs in its last digit, so the screen stays on the entry step with
        // the mismatch message shown and nothing is stored.
        set.binding.passInput.setText("135790");
        set.binding.passInput.setText("135791");
        host.settle();
        assertTrue(Host.visibleTexts(set).contains("设置6位数字支付密码"));
        assertTrue(Host.visibleTexts(set).contains("两次输入的密码不一致，请重新输入"));
        assertNull(me.payPassword);
    }

    @Test
    public void changePayPasswordWithOldOne() {
        withMoney(0);
        PayManageActivity manage = openPayManage();
        Ui.tap(manage, "支付密码");
        PayPasswordSetActivity pay = (PayPasswordSetActivity) host.settle();
        Ui.tap(pay, "修改支付密码");
        EditPasswordActivity edit = (EditPasswordActivity) host.settle();
        // A wrong old password gets a toast, and the form stays open for another try.
        edit.binding.passInput.setText("654321");
        host.settle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // The field is emptied first, so the right old password arrives as a fresh complete entry;
        // the new password is then entered and confirmed.
        edit.binding.passInput.setText("");
        edit.binding.passInput.setText("123456");
        host.settle();
        edit.binding.passInput.setText("246800");
        edit.binding.passInput.setText("246800");
        host.settle();
        Ui.tap(edit, "完成");
        host.waitFor(() -> Md5Utils.getMD5("246800").equals(me.payPassword));
    }

    @Test
    public void forgottenPasswordThroughSmsCode() {
        withMoney(0);
        PayManageActivity manage = openPayManage();
        Ui.tap(manage, "支付密码");
        PayPasswordSetActivity pay = (PayPasswordSetActivity) host.settle();
        Ui.tap(pay, "忘记支付密码");
        PhoneVerificationCodeActivity phone = (PhoneVerificationCodeActivity) host.settle();
        String code = Host.server.state().smsCode(me.mobile);
        // Picks a six-digit code certain to differ from the real one: 111111 if the real one is
        // 000000, otherwise 000000.
        phone.binding.multiTextInputView.setText(code.equals("000000") ? "111111" : "000000");
        Ui.tap(phone, "下一步");
        host.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        phone.binding.multiTextInputView.setText(code);
        Ui.tap(phone, "下一步");
        // The right code leads to identity verification, and the Alipay choice there leads on to
        // setting the new password.
        IdentityVerificationActivity identity = (IdentityVerificationActivity) host.settle();
        Ui.tap(identity, "支付宝验证");
        EditPasswordActivity set = (EditPasswordActivity) host.settle();
        set.binding.passInput.setText("112233");
        set.binding.passInput.setText("112233");
        host.settle();
        Ui.tap(set, "完成");
        host.waitFor(() -> Md5Utils.getMD5("112233").equals(me.payPassword));
    }

    @Test
    public void bindAlipayInPayManage() {
        withMoney(0);
        PayManageActivity manage = openPayManage();
        Ui.tap(manage, "支付宝账号");
        BindThirdPaymentActivity bind = (BindThirdPaymentActivity) host.settle();
        // An account that is neither a mail address nor a mobile number is refused after the
        // toolbar action and its confirm dialog; the name field keeps its text, so only the
        // account is retyped.
        bind.binding.etAccount.setText("not an account");
        bind.binding.etName.setText("张三");
        Ui.tapToolbarRight(bind);
        Ui.tap(dialogView(), "确认");
        host.settle();
        assertEquals("请填写正确的邮箱或者手机号", ShadowToast.getTextOfLatestToast());
        bind.binding.etAccount.setText("zhang@example.com");
        Ui.tapToolbarRight(bind);
        Ui.tap(dialogView(), "确认");
        assertEquals(PayManageActivity.class, host.settle().getClass());
        // The bound account appears in the wallet settings of the refreshed user info.
        assertEquals("zhang@example.com", UserInfoBeanUtil.getUserInfoBean().get().getWalletSetBean().getAlipay());
    }

    @Test
    public void rechargeLeavesBalanceWhenUnpaid() {
        WalletActivity wallet = openWallet();
        Ui.tap(wallet, "充值");
        WalletRechargeActivity recharge = (WalletRechargeActivity) host.settle();
        recharge.binding.edtMoney.setText("50");
        Ui.tap(recharge, "立即充值");
        assertEquals(WalletRechargeActivity.class, host.settle().getClass());
        // Unlike the next tests, no answer is queued on the pay task, so the recharge screen stays
        // on top and the balance stays 0.
        assertEquals(0, me.balance);
    }

    @Test
    public void rechargeNeedsAnAmount() {
        WalletActivity wallet = openWallet();
        Ui.tap(wallet, "充值");
        WalletRechargeActivity recharge = (WalletRechargeActivity) host.settle();
        // The button is disabled while the amount is empty, and enabled once an amount is typed
        // and the screen settles.
        assertFalse(Ui.find(recharge.getWindow().getDecorView(), "立即充值").isEnabled());
        recharge.binding.edtMoney.setText("50");
        host.settle();
        assertTrue(Ui.find(recharge.getWindow().getDecorView(), "立即充值").isEnabled());
    }

    @Test
    public void paymentTheServerHasNotSeenIsReportedUnfinished() {
        WalletActivity wallet = openWallet();
        Ui.tap(wallet, "充值");
        WalletRechargeActivity recharge = (WalletRechargeActivity) host.settle();
        recharge.binding.edtMoney.setText("20");
        // Queues the result the stubbed PayTask gives for the next payment; the backend has no
        // record of this payment, so the app reports it unfinished in a dialog and the balance
        // does not move.
        PayTask.answerNextPayWith("9000");
        Ui.tap(recharge, "立即充值");
        host.settle();
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && textsOf(dialogView()).contains("支付未完成，请检查：\n账户余额是否充足\n网络连接是否正常"));
        assertEquals(0, me.balance);
    }

    @Test
    public void rechargeThroughWeChatWithoutTheAppIsUnfinished() {
        WalletActivity wallet = openWallet();
        Ui.tap(wallet, "充值");
        WalletRechargeActivity recharge = (WalletRechargeActivity) host.settle();
        // Chooses WeChat as the channel; the toast and the unchanged balance show that this
        // recharge goes no further.
        Ui.tap(recharge, "微信");
        recharge.binding.edtMoney.setText("30");
        Ui.tap(recharge, "立即充值");
        host.settle();
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(0, me.balance);
    }

    @Test
    public void withdrawWithPayPassword() {
        withMoney(10000);
        // Seeds an Alipay binding on the backend; the withdrawal detail screen later shows this
        // account number.
        wallets.bindAlipay(me, "13900000000", "李四");
        WalletActivity wallet = openWallet();
        Ui.tap(wallet, "提现");
        WalletWithdrawActivity withdraw = (WalletWithdrawActivity) host.settle();
        withdraw.binding.edtMoney.setText("50");
        // mboundView8 is a private view of the binding, and touching it opens the dialog holding
        // the PasswordInputView.
        Host.touch(Ui.view(withdraw.binding, "mboundView8"));
        Host.viewOfType(dialogView(), PasswordInputView.class).setText("111111");
        host.settle();
        // A wrong password shows an error inside the dialog and leaves the balance untouched; its
        // button closes the dialog before the retry.
        assertTrue(textsOf(dialogView()).contains("支付密码错误"));
        assertEquals(10000, me.balance);
        Ui.tap(dialogView(), "好的");
        Host.touch(Ui.view(withdraw.binding, "mboundView8"));
        Host.viewOfType(dialogView(), PasswordInputView.class).setText("123456");
        Activity detail = host.settle();
        assertEquals(WithdrawDetailActivity.class, detail.getClass());
        assertTrue(Host.visibleTexts(detail).toString(), Host.visibleTexts(detail).stream().anyMatch(t -> t.contains("13900000000")));
        // The 10000-cent balance loses the 5000 cents asked for (50 yuan) plus 50 more, in line
        // with the whole-balance test, where 100 yields a 1.0 fee.
        assertEquals(10000 - 5000 - 50, me.balance);
    }

    @Test
    public void withdrawAmountIsCheckedBeforeThePassword() {
        withMoney(10000);
        wallets.bindAlipay(me, "13900000000", "李四");
        WalletActivity wallet = openWallet();
        Ui.tap(wallet, "提现");
        WalletWithdrawActivity withdraw = (WalletWithdrawActivity) host.settle();
        // 200 yuan is over the 100.00 balance and 0.5 is under the minimum, so each is refused by
        // a toast before any password dialog opens.
        withdraw.binding.edtMoney.setText("200");
        Host.touch(Ui.view(withdraw.binding, "mboundView8"));
        assertEquals("输入金额超过钱包余额", ShadowToast.getTextOfLatestToast());
        withdraw.binding.edtMoney.setText("0.5");
        Host.touch(Ui.view(withdraw.binding, "mboundView8"));
        assertEquals("单笔提现最少1.0元", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.dalreto.playcar.business.mine.wallet.withdraw.WalletWithdrawDialog);
    }

    @Test
    public void withdrawingTheWholeBalanceLeavesTheFee() {
        withMoney(10000);
        wallets.bindAlipay(me, "13900000000", "李四");
        WalletActivity wallet = openWallet();
        Ui.tap(wallet, "提现");
        WalletWithdrawActivity withdraw = (WalletWithdrawActivity) host.settle();
        // Asking for the whole 100 yields 99.0 paid out and 1.0 taken as fee, so the sum stays
        // within the balance.
        withdraw.binding.edtMoney.setText("100");
        Host.touch(Ui.view(withdraw.binding, "mboundView8"));
        host.settle();
        List<String> texts = textsOf(dialogView());
        assertTrue(texts.toString(), texts.contains("提现金额 ¥ 99.0") && texts.contains("额外扣除 ¥ 1.0手续费"));
    }

    @Test
    public void logFilterAndDetail() {
        // Seeds one recharge entry and one wish entry; the 800-cent wish is the one later shown as
        // -8.00 in the detail.
        WalletViews.log(wallets, me, "RECHARGE", 1, true, 3000, "支付宝", "充值");
        WalletViews.log(wallets, me, "WISH", 1, false, 800, "钱包余额", "许愿");
        WalletActivity wallet = openWallet();
        Ui.tap(wallet.getWindow().getDecorView(), "收支明细");
        WalletLogActivity log = (WalletLogActivity) host.settle();
        List<String> all = textsOf(log.binding.recyclerView);
        assertTrue(all.toString(), all.contains("许愿") && all.contains("充值"));
        // The toolbar action opens the filter list, and choosing the wish filter leaves only the
        // wish entry, which then becomes the list's first child.
        Ui.tapToolbarRight(log);
        host.settle();
        Ui.tap(log.binding.filterRecyclerView, "许愿墙");
        host.settle();
        List<String> wishes = textsOf(log.binding.recyclerView);
        assertTrue(wishes.toString(), wishes.contains("许愿") && !wishes.contains("充值"));
        android.support.v7.widget.RecyclerView list = Host.viewOfType(log.binding.recyclerView, android.support.v7.widget.RecyclerView.class);
        Host.touch(list.getChildAt(0));
        Activity detail = host.settle();
        assertEquals(WalletDetailActivity.class, detail.getClass());
        assertTrue(Host.visibleTexts(detail).toString(), Host.visibleTexts(detail).contains("-8.00"));
    }

    /** No caller in the first commit (PayManageViewModel.SecretFree is bound to no view): opened as SecretFree opens it. */
    @Test
    public void microFinanceAmountAfterPayPassword() {
        withMoney(0);
        openWallet();
        // Started by intent with freeAmount 0, after openWallet has loaded the settings that the
        // final assert reads.
        Activity micro = host.start(new Intent(RuntimeEnvironment.getApplication(), MicroFinanceActivity.class).putExtra("freeAmount", 0));
        Ui.tap(micro, "每笔50元");
        Ui.tap(micro, "确定");
        // Choosing 50 per payment asks for the pay password set by withMoney; once it is checked,
        // the screen finishes and the wallet settings hold 50.
        EditPasswordActivity check = (EditPasswordActivity) host.settle();
        check.binding.passInput.setText("123456");
        host.settle();
        assertTrue(micro.isFinishing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(50, UserInfoBeanUtil.getUserInfoBean().get().getWalletSetBean().getFree_amount());
    }

    /**
     * Returns the texts of the shown, non-empty TextViews under root, in tree order; isShown also
     * requires every ancestor to be visible. Used where only a dialog or list view, not an
     * activity, is at hand.
     */
    static List<String> textsOf(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        List<String> texts = new ArrayList<>();
        for (TextView t : views) {
            if (t.isShown() && t.getText().length() > 0) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }
}
