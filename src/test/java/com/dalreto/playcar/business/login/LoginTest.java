/*
 * Drives the app's sign-in and sign-up screens end to end under Robolectric against the test
 * backend held by Host, and checks both what the screens show and what the backend's state
 * records. Each test starts from cleared preferences and a fresh Host. It walks the screens by
 * typing into data-binding fields and tapping visible texts, and reads SMS codes, accounts and
 * tokens straight from Host.server.state(). enterPhone leads every phone-first flow and
 * fillProfile completes the profile step. topToasts records the app's own overlay messages, while
 * system toasts are read through ShadowToast.
 */
package com.dalreto.playcar.business.login;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.guide.GuideActivity;
import com.dalreto.playcar.databinding.ActivityLoginBinding;
import com.dalreto.playcar.bean.LoginPostBean;
import com.dalreto.playcar.databinding.ActivityRegisterOneBinding;
import com.dalreto.playcar.databinding.ActivityRegisterPasswordBinding;
import com.dalreto.playcar.databinding.ActivityRegisterTwoBinding;
import com.dalreto.playcar.databinding.ActivityValidatePhoneBinding;
import com.dalreto.playcar.databinding.FragmentLoginBinding;
import com.dalreto.playcar.databinding.FragmentLoginPhoneBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Replaced before every test by noStoredUser, so no screen or backend connection carries over
     * from an earlier test.
     */
    private Host host;

    @Before
    public void noStoredUser() {
        // Cleared first so that token checks such as assertSignedIn or isEmpty(getToken()) only
        // see a token written during this test.
        SPUtils.getInstance().clear();
        host = new Host();
    }

    /**
     * Finds the binding attached to the first child of the content frame, which is the root the
     * layout was inflated into. The type the caller assigns to decides T, so a wrong target type
     * fails with a ClassCastException at that assignment. A screen whose layout has no data
     * binding yields null.
     */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static View viewWithText(View view, String text) {
        return com.dalreto.playcar.Host.viewWithText(view, text);
    }

    /** Taps the visible view showing the text with a finger (the touch reaches the row holding it) and lets the app answer. */
    public static Activity tap(Host host, Activity activity, String text) {
        // Searches from the decor view, so toolbar texts outside the content frame match as well
        // as the layout's own views.
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        // On a miss the failure message lists every text the screen shows, so a renamed label is
        // easy to spot.
        assertNotNull(text + " not in " + Host.visibleTexts(activity), view);
        Host.touch(view);
        // settle hands back the activity that ends up in front. Callers compare it with the tapped
        // screen to tell whether navigation happened, as in assertEquals(login, tap(...)).
        return host.settle();
    }

    /** From the start: guide, log in, the phone number and next. */
    private Activity enterPhone(String mobile) {
        // Starts at the guide screen; the cast fails the test if tapping 登录 there opens anything
        // other than PhoneLoginActivity.
        Activity guide = host.launch();
        PhoneLoginActivity login = (PhoneLoginActivity) tap(host, guide, "登录");
        FragmentLoginPhoneBinding phone = binding(login);
        phone.etPhone.setText(mobile);
        // Letting the text watchers run before the tap is what enables the next button (see
        // phoneEntryTakesOnlyAMobileNumber).
        host.settle();
        // The screen returned depends on the backend account, as the callers' casts show:
        // LoginActivity for a number whose account has a password, and ValidatePhoneActivity for a
        // new number or an account without a password.
        return tap(host, login, "下一步");
    }

    /** Collects the texts of the top toasts the screen shows from now on (each hides itself after a second). */
    public static List<String> topToasts(Activity activity) {
        // The list is live. It is handed back now and filled later as toasts appear, so callers
        // read it only after their taps.
        List<String> texts = new ArrayList<>();
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // An added view counts as a top toast only if it holds a tv_info view; other
                // overlays added to the window are ignored.
                TextView info = child.findViewById(com.dalreto.playcar.R.id.tv_info);
                if (info != null) {
                    // The text is read when the view is added, so a toast that hides itself a
                    // second later is still recorded. Repeated messages stay separate entries, so
                    // two refusals print as [验证码错误, 验证码错误].
                    texts.add(info.getText().toString());
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        return texts;
    }

    private String smsCode(String mobile) {
        // The code exists only once the app's request has reached the backend, so this polls until
        // the backend holds a code for that number.
        host.waitFor(() -> Host.server.state().smsCode(mobile) != null);
        return Host.server.state().smsCode(mobile);
    }

    public static String wrong(String code) {
        // Changes only the first character, so the result has the code's length but never equals
        // it: 123456 becomes 223456 and 734512 becomes 134512. charAt(0) throws on an empty code.
        return (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
    }

    private Account accountWithPassword(String mobile, String password) {
        // Creates the account in backend state without the app, so the phone step meets an
        // existing user whose password is known.
        Account account = Host.server.state().createAccount(mobile);
        account.setPassword(password);
        return account;
    }

    private void assertSignedIn(Activity screen, Account account) {
        assertEquals(MainActivity.class, screen.getClass());
        // The token saved in preferences must map back to this same backend account, which shows
        // the app stored the token the server issued and not just any token.
        assertEquals(account, Host.server.state().accountByToken(SPUtils.getInstance().getToken()));
    }

    @Test
    public void guidePagesLeadToLogIn() {
        GuideActivity guide = (GuideActivity) host.launch();
        // The page count comes from the pager's adapter, so it holds whichever page is showing.
        assertEquals(4, ((android.support.v4.view.ViewPager) guide.findViewById(com.dalreto.playcar.R.id.viewPager)).getAdapter().getCount());
        // 注册 on the guide opens the same phone-entry screen that enterPhone reaches through 登录.
        assertEquals(PhoneLoginActivity.class, tap(host, guide, "注册").getClass());
    }

    @Test
    public void newUserRegistersAndLandsSignedIn() {
        ValidatePhoneActivity validate = (ValidatePhoneActivity) enterPhone("13800000201");
        ActivityValidatePhoneBinding code = binding(validate);
        // The whole code the backend generated is set on the multi-field input in one call.
        code.multiTextInputView.setText(smsCode("13800000201"));
        RegisterOneActivity profile = (RegisterOneActivity) tap(host, validate, "下一步");
        // For a new number, completing the profile both creates the account and signs it in.
        Activity main = fillProfile(profile, "小李");

        Account account = Host.server.state().accountByMobile("13800000201");
        assertSignedIn(main, account);
        assertEquals("小李", account.nickname);
        // sex "1" is the value expected for the women radio button that fillProfile selects.
        assertEquals("1", account.sex);
    }

    /** Nickname, woman, the picker's default birthday, then done. */
    private Activity fillProfile(RegisterOneActivity profile, String nickname) {
        ActivityRegisterOneBinding form = binding(profile);
        form.etUsername.setText(nickname);
        Host.touch(form.rbWomen);
        // Tapping the age field opens a date picker dialog, which ShadowDialog then reports as the
        // latest dialog.
        Host.touch(form.tvAge);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's confirm button is found by its tag, submit, and pressing it accepts the
        // default date without moving any wheel.
        Host.touch(picker.getWindow().getDecorView().findViewWithTag("submit"));
        // Lets the chosen date reach the form before 完成 is tapped; the form would otherwise still
        // lack an age.
        host.settle();
        return tap(host, profile, "完成");
    }

    /** No caller in the first commit: the password step opened with the login_bean of a checked code (type 1), as its view model reads it. */
    @Test
    public void registerThroughThePasswordStep() {
        host.launch();
        LoginPostBean bean = new LoginPostBean();
        // The bean carries what a checked code leaves behind: the phone, type 1, and a code the
        // backend itself issued through sendSms.
        bean.setPhone("13800000211");
        bean.setType(1);
        bean.setCode(Host.server.state().sendSms("13800000211"));
        // Started directly through Host, with the bean in the login_bean extra.
        RegisterPasswordActivity step = (RegisterPasswordActivity) host.start(
                new Intent(RuntimeEnvironment.getApplication(), RegisterPasswordActivity.class).putExtra("login_bean", bean));
        ActivityRegisterPasswordBinding password = binding(step);
        // Both password fields get the same value, which the account must later accept through
        // checkPassword.
        password.etPassword1.setText("abc12345");
        password.etPassword2.setText("abc12345");
        fillProfile((RegisterOneActivity) tap(host, step, "下一步"), "小周");
        // After the profile completes, the password step must be finishing, and the new account
        // must own the stored token and accept the password.
        assertTrue(step.isFinishing());
        Account account = Host.server.state().accountByMobile("13800000211");
        assertEquals(account, Host.server.state().accountByToken(SPUtils.getInstance().getToken()));
        assertTrue(account.checkPassword("abc12345"));
    }

    /** No caller in the first commit: RegisterTwoActivity opened with the first step's extras that its initData reads. */
    private RegisterTwoActivity registerTwo(String mobile, String plate) {
        host.launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterTwoActivity.class);
        // The nickname 小王 passed here is asserted later as the account's nickname; the avatar is
        // an empty string.
        intent.putExtra("userName", "小王");
        intent.putExtra("sex", "1");
        intent.putExtra("avatar", "");
        RegisterTwoActivity two = (RegisterTwoActivity) host.start(intent);
        ActivityRegisterTwoBinding form = binding(two);
        // etName takes the mobile number on this screen, as the later lookups by mobile show.
        form.etName.setText(mobile);
        form.etPassword.setText("abc12345");
        form.etCarNo.setText(plate);
        return two;
    }

    @Test
    public void registerWithPasswordAndPlate() {
        RegisterTwoActivity two = registerTwo("13800000209", "a12345");
        // 下一步 here leads to code validation; the flow then ends on 完成 at that screen.
        ValidatePhoneActivity validate = (ValidatePhoneActivity) tap(host, two, "下一步");
        ActivityValidatePhoneBinding code = binding(validate);
        code.multiTextInputView.setText(smsCode("13800000209"));
        tap(host, validate, "完成");
        // The registration screen that started the flow must be finishing once the code is
        // accepted.
        assertTrue(two.isFinishing());
        Account account = Host.server.state().accountByMobile("13800000209");
        assertEquals(account, Host.server.state().accountByToken(SPUtils.getInstance().getToken()));
        assertTrue(account.checkPassword("abc12345"));
        // The plate typed as a12345 is expected back as 京A12345: the letter in upper case, with 京
        // in front.
        assertEquals("京A12345", account.plate_number);
        assertEquals("小王", account.nickname);
    }

    @Test
    public void registerTwoRefusesWrongPlateAndRegisteredNumber() {
        // Creating the account first makes this number already registered.
        Host.server.state().createAccount("13800000210");
        RegisterTwoActivity two = registerTwo("13800000210", "12345");
        // 12345 is refused as a plate, and the screen stays in front, so no SMS step starts.
        assertEquals(two, tap(host, two, "下一步"));
        assertEquals("车牌号填写错误", ShadowToast.getTextOfLatestToast());
        ActivityRegisterTwoBinding form = binding(two);
        form.etCarNo.setText("A12345");
        // With plate A12345 accepted, the next refusal is the registered number, so the plate is
        // checked before the number.
        assertEquals(two, tap(host, two, "下一步"));
        assertEquals("手机号码已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInByPassword() {
        Account account = accountWithPassword("13800000202", "abc12345");
        LoginActivity login = (LoginActivity) enterPhone("13800000202");
        ActivityLoginBinding form = binding(login);
        form.etPassword.setText("abc12345");
        // Touching the switch icon shows the password, so the field must no longer use a password
        // transformation.
        Host.touch(form.ivSwitch);
        assertFalse(form.etPassword.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertSignedIn(tap(host, login, "登录"), account);
    }

    /** No caller in the first commit: the two-step screen that LoginPhoneFragment and LoginFragment cast their activity to, opened directly. */
    @Test
    public void logInOnTheTwoStepLoginScreen() {
        Account account = accountWithPassword("13800000212", "abc12345");
        host.launch();
        // Started directly; this activity holds both login steps as fragments.
        NewLoginActivity login = (NewLoginActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
        // Read once, this list relies on the phone step at index 0 and the password step at index
        // 1.
        List<android.support.v4.app.Fragment> steps = login.getSupportFragmentManager().getFragments();
        FragmentLoginPhoneBinding phone = DataBindingUtil.getBinding(steps.get(0).getView());
        phone.etPhone.setText("13800000212");
        // Next on the phone fragment moves to the password fragment inside the same activity.
        // Success is therefore shown by the activity finishing, not by a new screen.
        Host.touch(phone.btnNext);
        host.settle();
        FragmentLoginBinding form = DataBindingUtil.getBinding(steps.get(1).getView());
        form.etPassword.setText("abc12345");
        tap(host, login, "登录");
        assertTrue(login.isFinishing());
        assertEquals(account, Host.server.state().accountByToken(SPUtils.getInstance().getToken()));
    }

    @Test
    public void phoneEntryTakesOnlyAMobileNumber() {
        PhoneLoginActivity login = (PhoneLoginActivity) tap(host, host.launch(), "登录");
        FragmentLoginPhoneBinding phone = binding(login);
        // Ten digits leave next disabled and eleven enable it; settle lets the watcher run after
        // each change.
        phone.etPhone.setText("1380000020");
        host.settle();
        assertFalse(phone.btnNext.isEnabled());
        phone.etPhone.setText("13800000208");
        host.settle();
        assertTrue(phone.btnNext.isEnabled());
    }

    @Test
    public void passwordLogInRefusesEmptyAndWrongPassword() {
        accountWithPassword("13800000203", "abc12345");
        LoginActivity login = (LoginActivity) enterPhone("13800000203");
        // Attached before the first tap so that the message for the empty password is captured.
        List<String> toasts = topToasts(login);
        assertEquals(login, tap(host, login, "登录"));
        // An empty password is refused with the app's top toast. The wrong password below is
        // refused with a system toast, which ShadowToast reads.
        assertEquals("[请输入登录密码]", toasts.toString());

        ActivityLoginBinding form = binding(login);
        form.etPassword.setText("abc99999");
        assertEquals(login, tap(host, login, "登录"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt stores a token.
        assertTrue(TextUtils.isEmpty(SPUtils.getInstance().getToken()));
    }

    @Test
    public void logInBySmsCode() {
        Account account = Host.server.state().createAccount("13800000204");
        ValidatePhoneActivity validate = (ValidatePhoneActivity) enterPhone("13800000204");
        ActivityValidatePhoneBinding code = binding(validate);
        code.multiTextInputView.setText(smsCode("13800000204"));
        assertSignedIn(tap(host, validate, "登录"), account);
    }

    @Test
    public void passwordAccountSwitchesToCodeLogIn() {
        Account account = accountWithPassword("13800000205", "abc12345");
        LoginActivity login = (LoginActivity) enterPhone("13800000205");
        // A password account can switch to code login, and the code screen then offers the way
        // back through 账号密码登录.
        ValidatePhoneActivity validate = (ValidatePhoneActivity) tap(host, login, "验证码快速登录");
        assertTrue(Host.visibleTexts(validate).contains("账号密码登录"));
        ActivityValidatePhoneBinding code = binding(validate);
        code.multiTextInputView.setText(smsCode("13800000205"));
        assertSignedIn(tap(host, validate, "登录"), account);
    }

    @Test
    public void codeLogInRefusesShortOrWrongCode() {
        Account account = Host.server.state().createAccount("13800000206");
        ValidatePhoneActivity validate = (ValidatePhoneActivity) enterPhone("13800000206");
        ActivityValidatePhoneBinding code = binding(validate);
        String right = smsCode("13800000206");
        List<String> toasts = topToasts(validate);
        // Five characters are taken from the right code. right.substring(0, 5) assumes the code
        // has at least five.
        code.multiTextInputView.setText(right.substring(0, 5));
        assertEquals(validate, tap(host, validate, "登录"));
        code.multiTextInputView.setText(wrong(right));
        assertEquals(validate, tap(host, validate, "登录"));
        // The short code and the wrong code give the same message; a short code is not reported
        // differently.
        assertEquals("[验证码错误, 验证码错误]", toasts.toString());
        assertTrue(TextUtils.isEmpty(SPUtils.getInstance().getToken()));

        code.multiTextInputView.setText(right);
        // The right code still signs in after two refusals on the same screen.
        assertSignedIn(tap(host, validate, "登录"), account);
    }

    @Test
    public void registerRefusesWrongCodeAndIncompleteProfile() {
        ValidatePhoneActivity validate = (ValidatePhoneActivity) enterPhone("13800000207");
        ActivityValidatePhoneBinding code = binding(validate);
        String right = smsCode("13800000207");
        List<String> toasts = topToasts(validate);
        code.multiTextInputView.setText(wrong(right));
        assertEquals(validate, tap(host, validate, "下一步"));
        // A wrong code on the register path keeps the user on the code screen.
        assertEquals("[验证码错误]", toasts.toString());

        code.multiTextInputView.setText(right);
        RegisterOneActivity profile = (RegisterOneActivity) tap(host, validate, "下一步");
        ActivityRegisterOneBinding form = binding(profile);
        // A new listener is set on the profile screen, and the list reference is moved to it.
        toasts = topToasts(profile);
        // Each 完成 tap adds one filled field, so the missing items are reported in order: nickname,
        // then sex, then age.
        tap(host, profile, "完成");
        form.etUsername.setText("小张");
        tap(host, profile, "完成");
        Host.touch(form.rbMan);
        assertEquals(profile, tap(host, profile, "完成"));
        assertEquals("[请输入昵称, 请选择性别, 请设置年龄]", toasts.toString());
        // No account exists for the number while the profile is incomplete, even though the code
        // was accepted.
        assertNull(Host.server.state().accountByMobile("13800000207"));
    }
}
