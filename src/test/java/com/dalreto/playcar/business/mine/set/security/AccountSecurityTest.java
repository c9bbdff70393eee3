/*
 * Drives the account-security flows of the app under Robolectric: setting a first login password,
 * changing it, moving the account to a new mobile number through an SMS code, and logging out.
 * Each test signs in its own mobile number against the stub server reached through Host.server. It
 * then walks from the main screen to the Mine tab, settings and account security by tapping
 * labels. Finally it checks both the screen that results and the Account record on the server. The
 * private helpers chain in that order, so every flow starts from a fresh launch, and no two tests
 * use the same number, so their accounts never clash.
 */
package com.dalreto.playcar.business.mine.set.security;

import android.app.Activity;
import android.databinding.DataBindingUtil;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.MainTest;
import com.dalreto.playcar.business.guide.GuideActivity;
import com.dalreto.playcar.business.login.RegisterPasswordActivity;
import com.dalreto.playcar.business.login.ValidatePhoneActivity;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.databinding.ActivityModifyPasswordBinding;
import com.dalreto.playcar.databinding.ActivityModifyPhoneBinding;
import com.dalreto.playcar.databinding.ActivityRegisterPasswordBinding;
import com.dalreto.playcar.databinding.ActivityValidatePhoneBinding;
import com.dalreto.playcar.databinding.FragmentMineBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalreto.playcar.business.login.LoginTest.binding;
import static com.dalreto.playcar.business.login.LoginTest.tap;
import static com.dalreto.playcar.business.login.LoginTest.wrong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private Host host;

    @Before
    public void noStoredUser() {
        // Clears the stored preferences, token included, so nothing left by an earlier test keeps
        // the app signed in; the Host for the test is made only after the clearing.
        SPUtils.getInstance().clear();
        host = new Host();
    }

    /** From the start, signed in: Mine tab, once it shows the user, then settings. */
    private Activity settings(Account me) {
        MainActivity main = (MainActivity) host.launch();
        com.dalreto.playcar.business.mine.Ui.pastGuide(main);
        com.dalreto.playcar.business.mine.Ui.openTab(host, main, R.id.tv_mine);
        // Reads the Mine page's binding from the root view of the page the pager now shows.
        FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        // Waits until the loaded user info belongs to this account, so settings and the screens
        // behind it act for the user just signed in rather than on stale or absent data.
        host.waitFor(() -> UserInfoBeanUtil.getUserInfoBean().get() != null
                && me.userid.equals(UserInfoBeanUtil.getUserInfoBean().get().getUserid()));
        Host.touch(mine.linMineSetting);
        // The screen returned by settle is the settings screen now on top.
        return host.settle();
    }

    private Activity accountSecurity(Account me) {
        // LoginTest.tap returns the screen on top after the tap, which here is the
        // account-security screen.
        return tap(host, settings(me), "账号与安全");
    }

    private static void fill(ActivityRegisterPasswordBinding form, String password, String again) {
        form.etPassword1.setText(password);
        form.etPassword2.setText(again);
    }

    @Test
    public void createPassword() {
        Account me = host.signIn("13800000301");
        Activity security = accountSecurity(me);
        RegisterPasswordActivity create = (RegisterPasswordActivity) tap(host, security, "设置密码");
        fill(binding(create), "abc12345", "abc12345");
        // On success the form closes back to the security screen, and the server account now
        // accepts the new password.
        assertEquals(security, tap(host, create, "下一步"));
        assertTrue(me.checkPassword("abc12345"));
    }

    @Test
    public void createPasswordRules() {
        Account me = host.signIn("13800000302");
        RegisterPasswordActivity create = (RegisterPasswordActivity) tap(host, accountSecurity(me), "设置密码");
        ActivityRegisterPasswordBinding form = binding(create);
        // Each row holds a password, its confirmation and the expected toast: seven characters is
        // too short, eight letters lack a digit, and the third pair differ only in the last digit.
        String[][] refused = {{"abc1234", "abc1234", "密码必须大于8位"}, {"abcdefgh", "abcdefgh", "密码必须包含数字和字母"},
                {"abc12345", "abc12346", "两次输入的密码不一致"}};
        for (String[] c : refused) {
            fill(form, c[0], c[1]);
            // A refused form stays on top, so the same form is refilled for the next row.
            assertEquals(create, tap(host, create, "下一步"));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // After all three refusals the account still has no password set.
        assertEquals(0, me.is_password);
    }

    private ModifyPasswordActivity modifyPassword(Account me, String old, String new1, String new2) {
        ModifyPasswordActivity modify = (ModifyPasswordActivity) tap(host, accountSecurity(me), "修改密码");
        ActivityModifyPasswordBinding form = binding(modify);
        form.etPassword1.setText(old);
        form.etPassword2.setText(new1);
        form.etPassword3.setText(new2);
        // Lets the screen take in the three typed texts before the caller taps the submit label.
        host.settle();
        return modify;
    }

    @Test
    public void modifyPassword() {
        Account me = host.signIn("13800000303");
        me.setPassword("abc12345");
        ModifyPasswordActivity modify = modifyPassword(me, "abc12345", "xyz67890", "xyz67890");
        tap(host, modify, "提交");
        // A good change finishes the form instead of leading to a new screen.
        assertTrue(modify.isFinishing());
        assertTrue(me.checkPassword("xyz67890"));
        // The token the app keeps still maps to this account on the server, so changing the
        // password does not sign the user out.
        assertEquals(me, Host.server.state().accountByToken(SPUtils.getInstance().getToken()));
    }

    @Test
    public void modifyPasswordRefusesWrongOldOrMismatch() {
        Account me = host.signIn("13800000304");
        me.setPassword("abc12345");
        // First case: a wrong old password with two matching new ones, refused by the old-password
        // check.
        ModifyPasswordActivity modify = modifyPassword(me, "abc00000", "xyz67890", "xyz67890");
        assertEquals(modify, tap(host, modify, "提交"));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        ActivityModifyPasswordBinding form = binding(modify);
        form.etPassword1.setText("abc12345");
        // Second case: the old password is now right and only the third field changes, so the new
        // ones differ (xyz67890 against xyz67891).
        form.etPassword3.setText("xyz67891");
        assertEquals(modify, tap(host, modify, "提交"));
        assertEquals("新密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt changed the stored password.
        assertTrue(me.checkPassword("abc12345"));
    }

    /**
     * Returns the code screen when the number is accepted, or the same form when it is refused, so
     * callers check which one they got.
     */
    private Activity newPhone(Account me, String mobile) {
        ModifyPhoneActivity modify = (ModifyPhoneActivity) tap(host, accountSecurity(me), "更换手机号");
        ActivityModifyPhoneBinding form = binding(modify);
        form.etMobile.setText(mobile);
        host.settle();
        return tap(host, modify, "下一步");
    }

    @Test
    public void modifyPhoneThroughCode() {
        Account me = host.signIn("13800000305");
        ValidatePhoneActivity validate = (ValidatePhoneActivity) newPhone(me, "13900000305");
        // The code is read from the stub server once it has issued one for the new number, then
        // typed in as the user would.
        host.waitFor(() -> Host.server.state().smsCode("13900000305") != null);
        ActivityValidatePhoneBinding code = binding(validate);
        code.multiTextInputView.setText(Host.server.state().smsCode("13900000305"));
        Activity back = tap(host, validate, "完成");
        assertEquals(AccountSecurityActivity.class, back.getClass());
        // The account itself has moved: its mobile is now the new number, and the old number maps
        // to no account.
        assertEquals("13900000305", me.mobile);
        assertNull(Host.server.state().accountByMobile("13800000305"));
    }

    @Test
    public void modifyPhoneRefusesRegisteredNumberAndWrongCode() {
        Account me = host.signIn("13800000306");
        // Registers the target number beforehand, so the first attempt must be refused.
        Host.server.state().createAccount("13900000306");
        Activity modify = newPhone(me, "13900000306");
        assertEquals(ModifyPhoneActivity.class, modify.getClass());
        assertEquals("手机号已注册", ShadowToast.getTextOfLatestToast());

        ActivityModifyPhoneBinding form = binding(modify);
        // A second, unregistered number passes the check and reaches the code screen.
        form.etMobile.setText("13900000316");
        host.settle();
        ValidatePhoneActivity validate = (ValidatePhoneActivity) tap(host, modify, "下一步");
        host.waitFor(() -> Host.server.state().smsCode("13900000316") != null);
        ActivityValidatePhoneBinding code = binding(validate);
        // LoginTest.wrong turns the real code into a wrong one; the screen stays and the mobile is
        // unchanged.
        code.multiTextInputView.setText(wrong(Host.server.state().smsCode("13900000316")));
        assertEquals(validate, tap(host, validate, "完成"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000306", me.mobile);
    }

    @Test
    public void logOutFromSettings() {
        Account me = host.signIn("13800000307");
        // Captures the token before logout, so the test can check afterwards that the device no
        // longer holds it and the server no longer maps it.
        String token = SPUtils.getInstance().getToken();
        Activity settings = settings(me);
        tap(host, settings, "退出登录");
        // Logout asks for confirmation in a dialog, and once it is confirmed the app lands on the
        // guide screen.
        Ui.tapInDialog("退出");
        Activity screen = host.settle();
        assertEquals(GuideActivity.class, screen.getClass());
        assertFalse(token.equals(SPUtils.getInstance().getToken()));
        assertNull(Host.server.state().accountByToken(token));
    }
}
