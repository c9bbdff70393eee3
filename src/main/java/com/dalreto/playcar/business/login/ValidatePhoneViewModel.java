/*
 * Drives an SMS verification screen. It requests a code for mPhone as soon as it is created and
 * runs a 30-step countdown that gates the resend control. On finish it submits the typed code
 * through one of several server calls. Which call runs depends first on whether mLoginPostBean is
 * set and then on mAction, and getSmsType makes the same split so the SMS type sent matches the
 * later request. Successful requests end in loginSuccess, which caches the token and user and
 * closes the hosting Activity with RESULT_OK.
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
import com.dalreto.playcar.bean.CheckCodeBean;
import com.dalreto.playcar.bean.LoginPostBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CommonRequestServices;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.CountDownTimer;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ValidatePhoneViewModel extends BaseViewModel {
    public String mPhone;
    /**
     * When this is non-null, finish and getSmsType ignore mAction and branch on the bean's type
     * instead; nothing in this class assigns it.
     */
    public LoginPostBean mLoginPostBean;
    /**
     * userName, carNumber, avatar and sex are sent only by the register request; password is sent
     * by both register and get_password.
     */
    public String userName;
    public String password;
    public String carNumber;
    public String avatar;
    /**
     * Defaults to "0" so register always sends a sex value even if the caller never sets one.
     */
    public String sex = "0";
    public String phone;
    /**
     * Bound to the resend control: set false on every tick and true once the countdown finishes.
     */
    public ObservableBoolean againEnabled = new ObservableBoolean(false);
    /**
     * Read only in the mLoginPostBean branch of finish, where false makes finish stop with a
     * wrong-code toast before any request.
     */
    public ObservableBoolean finishEnabled = new ObservableBoolean(false);
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Starts at the 30-second text so the label matches the countdown that onCreate begins
     * immediately.
     */
    public ObservableField<String> sendCodeInfo = new ObservableField<>("重新获取(30s)");
    /**
     * Created on the first send and reused by every resend; onDestroy cancels and clears it.
     */
    private CountDownTimer mVerificationCodeTimer;
    /**
     * Compared against "get_password", "register", "phone_login" and "change_phone"; any other
     * value makes finish do nothing when mLoginPostBean is null and makes getSmsType return "0".
     */
    private String mAction;


    public ValidatePhoneViewModel(Context context, String phone, String action) {
        super(context);
        this.mPhone = phone;
        this.mAction = action;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The code is requested without user input, so opening the screen both sends an SMS and
        // starts the countdown.
        sendVerificationCode();
    }

    /**
     * Without mLoginPostBean, calls the endpoint chosen by mAction with mPhone and the typed code;
     * with it, either logs in by phone (type 0) or verifies the code and continues registration
     * (any other type).
     */
    public void finish(View view) {
       if(mLoginPostBean == null){
           if ("get_password".equals(mAction)) {
               MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                       .getPassword("login/getPassword", mPhone, password, verifyCode.get())
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new MySubscriber<UserInfoBean>(context) {

                           @Override
                           public void taskSuccess(UserInfoBean bean) {
                               loginSuccess(bean);
                           }
                       });
           } else if ("register".equals(mAction)) {
               MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                       .register("login/register", mPhone, verifyCode.get(), password, carNumber, userName,
                               sex, "", avatar)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new MySubscriber<UserInfoBean>(context) {

                           @Override
                           public void taskSuccess(UserInfoBean bean) {
                               loginSuccess(bean);
                           }
                       });

           } else if ("phone_login".equals(mAction)) {
               phoneLogin();
           } else if ("change_phone".equals(mAction)) {
               // The change-phone request is the only one here that sends the stored token.
               String token = SPUtils.getInstance().getToken();
               MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                       .modifyMobile("user/modMobile", token, mPhone, verifyCode.get())
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new MySubscriber<UserInfoBean>(context) {

                           @Override
                           public void taskSuccess(UserInfoBean bean) {
                               // Updates the cached user's phone in place so anything reading
                               // UserInfoBeanUtil sees the new number before loginSuccess closes
                               // this screen.
                               UserInfoBean userInfoBean=UserInfoBeanUtil.getUserInfoBean().get();
                               userInfoBean.setPhone(mPhone);
                               ToastUtils.showShort("手机号修改成功");
                               loginSuccess(bean);
                           }
                       });
           }
       }else{
           if(!finishEnabled.get()){
               showFailToast("验证码错误");
               return;
           }
           // Type 0 reuses the phone-login request; other types only check the code here and carry
           // on to the next registration screen.
           if(mLoginPostBean.getType() == 0){
               phoneLogin();
           }else{
               checkCode();
           }
       }
    }

    private void phoneLogin() {
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .loginMobile("login/loginMobile", mPhone, verifyCode.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserInfoBean>(context) {

                    @Override
                    public void taskSuccess(UserInfoBean bean) {
                        loginSuccess(bean);
                    }

                    @Override
                    public void taskFailure(UserInfoBean bean) {
                        // A result code of -11 shows no toast; every other failure shows the
                        // server's message.
                        if(bean.getResultCode() != -11){
                            showFailToast(bean.getResultMessage());
                        }
                    }
                });
    }

    /**
     * Verifies the code without logging in. On is_pass 1 the code is stored in mLoginPostBean and
     * the bean is passed as "login_bean" to RegisterOneActivity with request code 1; any other
     * value shows the wrong-code toast and leaves the screen open.
     */
    private void checkCode() {
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .checkCode("login/checkCode", mPhone, verifyCode.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CheckCodeBean>(context) {

                    @Override
                    public void taskSuccess(CheckCodeBean bean) {
                       if(bean.getIs_pass() == 1){
                           mLoginPostBean.setCode(verifyCode.get());
                           Bundle bundle=new Bundle();
                           bundle.putSerializable("login_bean", mLoginPostBean);
                           startActivityForResult(RegisterOneActivity.class,bundle,1);
                       }else{
                           showFailToast("验证码错误");
                       }
                    }
                });
    }
    /**
     * Token and user are saved only when the response carries a non-empty token, but the Activity
     * is still finished with RESULT_OK, even for a null bean. Nothing is finished when context is
     * not an Activity.
     */
    private void loginSuccess(UserInfoBean bean) {
        if(bean!=null&&!TextUtils.isEmpty(bean.getToken())){
            SPUtils.getInstance().putCommit("hhToken", bean.getToken());
            SPUtils.getInstance().saveUserCompare(bean);
        }
        if(context instanceof Activity){
            ((Activity) context).setResult(Activity.RESULT_OK);
            ((Activity) context).finish();
        }
    }

    public void sendAgain(View view) {
        // Clearing the typed code keeps an entry meant for the previous SMS from being submitted
        // with the new one.
        verifyCode.set("");
        sendVerificationCode();
    }

    private void sendVerificationCode() {
        if (mVerificationCodeTimer == null) {
            // Each tick receives the remaining count, e.g. 12 sets the label to its 12s form;
            // onFinish restores the plain label and re-enables resend.
            mVerificationCodeTimer = new CountDownTimer(30, 1) {
                @Override
                public void onTick(int countDown) {
                    sendCodeInfo.set(String.format(Locale.CHINA,
                            "重新获取(%ds)", countDown));
                    againEnabled.set(false);
                }

                @Override
                public void onFinish() {
                    sendCodeInfo.set("重新获取");
                    againEnabled.set(true);
                }
            };
        }
        // The request runs on the io scheduler and callbacks return on the main thread, so the
        // toasts below run on the UI thread.
        MyRequestUtils.getRequestServices(context, CommonRequestServices.class)
                .getVerificationCode("login/smsSend", mPhone, getSmsType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        showSuccessToast("验证码已发送");
                    }

                    @Override
                    public void taskFailure(BasicBean bean) {
                        if(bean.getResultCode() != -11){
                            showFailToast(bean.getResultMessage());
                        }
                    }
                });
        // The countdown starts right after the request is subscribed, without waiting for the
        // server reply.
        mVerificationCodeTimer.start();
    }

    /**
     * Maps the current flow to the SMS type: register "0", get_password "1", phone_login "2",
     * change_phone "3". With mLoginPostBean set, type 0 gives "2" to match the phone login finish
     * will make, and other types give "0" to match registration.
     */
    private String getSmsType() {
        if(mLoginPostBean == null){
            if ("register".equals(mAction)) {
                return "0";
            } else if ("get_password".equals(mAction)) {
                return "1";
            } else if ("phone_login".equals(mAction)) {
                return "2";
            } else if ("change_phone".equals(mAction)) {
                return "3";
            }
        }else{
            if(mLoginPostBean.getType() == 0){
                return "2";
            }else{
                return "0";
            }
        }
        return "0";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the timer stops ticks from writing to observables after
        // teardown; a later send would build a fresh timer.
        if (mVerificationCodeTimer != null) {
            mVerificationCodeTimer.cancel();
            mVerificationCodeTimer = null;
        }
    }
}
