/*
 * Drives login in steps. toNext checks the number with the server and opens either password login
 * or the code screen for a result. On those screens, login sends the password or the code as
 * chosen by isPhoneLogin, while checkMobile and sendCode request a code and run a countdown that
 * blocks resending. Every request runs on io, returns on the main thread and handles only success
 * in taskSuccess. loginSuccess stores the session, flips uc.loginObservable and finishes the
 * activity with RESULT_OK for the calling screen. onDestroy cancels the countdown.
 */
package com.dalreto.playcar.business.login;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CheckMobileBean;
import com.dalreto.playcar.bean.LoginPostBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CommonRequestServices;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.CountDownTimer;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ValidateHandler;

import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录: phone entry, password login and SMS code login. A successful login stores the token and
 * user, then closes the screen with RESULT_OK.
 */
public class LoginViewModel extends BaseViewModel {
    /**
     * Request codes of the screens opened by toNext; PhoneLoginActivity treats an OK result under
     * either one as a finished login.
     */
    public static final int REQUEST_PASSWORD = 2;
    public static final int REQUEST_CODE = 3;

    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableBoolean hidePassword = new ObservableBoolean(true);
    /**
     * False means password login; changeMode toggles it and login branches on it.
     */
    public ObservableBoolean isPhoneLogin = new ObservableBoolean(false);
    /**
     * Stays false while the resend countdown runs.
     */
    public ObservableBoolean canGetCode = new ObservableBoolean(true);
    public ObservableField<String> sendCodeInfo = new ObservableField<>("获取验证码");
    /**
     * loginObservable is toggled rather than set to true, so every login changes its value and
     * notifies observers even after an earlier login.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Created on the first sendCode and reused after that; onDestroy cancels it and clears it.
     */
    private CountDownTimer mCodeTimer;

    public class UIChangeObservable {
        public ObservableBoolean loginObservable = new ObservableBoolean(false);
    }

    public LoginViewModel(Context context) {
        super(context);
    }

    /**
     * Phone entry: a registered number with a password goes to password login, any other number to
     * the SMS code screen (log in for a registered number, register for a new one).
     */
    public void toNext() {
        final String phone = userName.get();
        // An invalid number stops here before any request is sent.
        if (!ValidateHandler.validateMobile(phone)) {
            showFailToast("手机号码不正确");
            return;
        }
        MyRequestUtils.getRequestServices(context, CommonRequestServices.class)
                .checkMobile("login/checkMobile", phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CheckMobileBean>(context, true) {
                    @Override
                    public void taskSuccess(CheckMobileBean bean) {
                        LoginPostBean postBean = new LoginPostBean();
                        postBean.setPhone(phone);
                        // The next screen gets this bean under "login_bean". A registered number
                        // with a password opens LoginActivity; a registered number without one
                        // opens ValidatePhoneActivity with type 0; a new number opens it with type
                        // 1.
                        postBean.setType(bean.isRegister() ? 0 : 1);
                        postBean.setSetPassword(bean.isSetPassword());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("login_bean", postBean);
                        if (bean.isRegister() && bean.isSetPassword()) {
                            startActivityForResult(LoginActivity.class, bundle, REQUEST_PASSWORD);
                        } else {
                            startActivityForResult(ValidatePhoneActivity.class, bundle, REQUEST_CODE);
                        }
                    }
                });
    }

    public void passwordLogin() {
        if (TextUtils.isEmpty(password.get())) {
            showFailToast("请输入登录密码");
            return;
        }
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .login("login/login", userName.get(), password.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserInfoBean>(context, true) {
                    @Override
                    public void taskSuccess(UserInfoBean bean) {
                        loginSuccess(bean);
                    }
                });
    }

    public void login() {
        // In password mode this hands off to passwordLogin, so one login action serves both modes.
        if (!isPhoneLogin.get()) {
            passwordLogin();
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            showFailToast("请输入验证码");
            return;
        }
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .loginMobile("login/loginMobile", userName.get(), code.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserInfoBean>(context, true) {
                    @Override
                    public void taskSuccess(UserInfoBean bean) {
                        loginSuccess(bean);
                    }
                });
    }

    /**
     * Sends a login code to a registered number and starts the 60-second resend countdown.
     */
    public void checkMobile() {
        final String phone = userName.get();
        if (!ValidateHandler.validateMobile(phone)) {
            showFailToast("手机号码不正确");
            return;
        }
        MyRequestUtils.getRequestServices(context, CommonRequestServices.class)
                .checkMobile("login/checkMobile", phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CheckMobileBean>(context) {
                    @Override
                    public void taskSuccess(CheckMobileBean bean) {
                        // A code is requested only for a registered number; an unregistered one
                        // gets a toast and no SMS.
                        if (!bean.isRegister()) {
                            showFailToast("该手机号未注册");
                            return;
                        }
                        sendCode(phone);
                    }
                });
    }

    private void sendCode(String phone) {
        // Each tick writes the count it receives into the button text and keeps resending
        // disabled; onFinish restores the text and re-enables it.
        if (mCodeTimer == null) {
            mCodeTimer = new CountDownTimer(60, 1) {
                @Override
                public void onTick(int countDown) {
                    sendCodeInfo.set(String.format(Locale.CHINA, "重新获取(%ds)", countDown));
                    canGetCode.set(false);
                }

                @Override
                public void onFinish() {
                    sendCodeInfo.set("重新获取");
                    canGetCode.set(true);
                }
            };
        }
        MyRequestUtils.getRequestServices(context, CommonRequestServices.class)
                .getVerificationCode("login/smsSend", phone, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        showSuccessToast("验证码已发送");
                        // The countdown starts only after the server accepts the send, so a failed
                        // request leaves the button usable.
                        if (mCodeTimer != null) {
                            mCodeTimer.start();
                        }
                    }
                });
    }

    public void cleanPassword() {
        password.set("");
    }

    public void changeMode(View view) {
        isPhoneLogin.set(!isPhoneLogin.get());
    }

    private void loginSuccess(UserInfoBean bean) {
        // The token and user are stored only when a token is present; a null bean or an empty
        // token skips storage.
        if (bean != null && !TextUtils.isEmpty(bean.getToken())) {
            SPUtils.getInstance().putCommit("hhToken", bean.getToken());
            SPUtils.getInstance().saveUserCompare(bean);
        }
        uc.loginObservable.set(!uc.loginObservable.get());
        // Only an Activity context can carry RESULT_OK back to the screen that started this one.
        if (context instanceof Activity) {
            ((Activity) context).setResult(Activity.RESULT_OK);
            ((Activity) context).finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to the bound fields after the view model is destroyed.
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
            mCodeTimer = null;
        }
    }
}
