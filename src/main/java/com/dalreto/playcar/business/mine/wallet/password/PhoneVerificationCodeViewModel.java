/*
 * Drives the SMS step of the payment-password reset. It requests a code for the stored phone
 * number, runs a countdown that blocks repeat requests, and checks the entered code with the
 * server. onCreate sends the first request, each successful request starts the countdown if none
 * is running, and onDestroy stops it. A correct code opens IdentityVerificationActivity and closes
 * this screen.
 */
package com.dalreto.playcar.business.mine.wallet.password;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CommonRequestServices;
import com.dalreto.playcar.services.WalletRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.SafeSubscriber;
import rx.schedulers.Schedulers;

public class PhoneVerificationCodeViewModel extends BaseViewModel {
    public ObservableField<String> phoneNumber = new ObservableField<>("");

    public String mVerCode;
    /**
     * Label for the resend button; the countdown rewrites it once per second.
     */
    public ObservableField<String> timeText = new ObservableField<>("获取验证码(60s)");
    /**
     * Seconds left before another code may be requested; at zero a new request is allowed.
     */
    public ObservableInt time = new ObservableInt(0);

    public ObservableBoolean enable = new ObservableBoolean(false);

    /**
     * Live countdown subscription, or null when none is running; getVerCode's success handler
     * checks it before starting a new one.
     */
    private Subscription mCountDown;
    /**
     * Raw phone number sent with the code request, while phoneNumber holds only its formatted
     * display form.
     */
    private String mPhone;
    private int mBaseTime = 60;

    public PhoneVerificationCodeViewModel(Context context) {
        super(context);
        UserInfoBean user = SPUtils.getInstance().getUser();
        if (user != null) {
            String phone = user.getPhone();
            if (phone != null) {
                mPhone = phone;
                phoneNumber.set(ConvertUtils.getFormatMobile(mPhone));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getVerCode(); //默认获取一次验证码
    }

    /**
     * 开始验证码计时
     */
    public void startCountDown() {
        // interval emits 0, 1, 2 and so on, starting at once; with mBaseTime 60 the label reads
        // 60s, then 59s, and at tick 60 surplusTime reaches 0, the label resets and the
        // subscription ends itself.
        mCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SafeSubscriber<>(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // time is updated on every tick, including the final zero, which lets
                        // getVerCode send again.
                        long surplusTime = mBaseTime - aLong;
                        time.set((int) surplusTime);
                        if (surplusTime > 0) {
                            timeText.set("获取验证码(" + surplusTime + "s)");
                        } else {
                            timeText.set("获取验证码");
                            // Nulling the field lets the next successful request start a fresh
                            // countdown.
                            if (mCountDown != null) {
                                mCountDown.unsubscribe();
                                mCountDown = null;
                            }
                        }
                    }
                }));
    }

    //获取验证码
    public void getVerCode() {
        // A request while the countdown is still running is ignored.
        if (time.get() > 0) return;
        // With time at 0 here, mBaseTime becomes 60.
        mBaseTime = 60 - time.get();
        // With no stored phone number, nothing is sent and no countdown starts.
        if (!TextUtils.isEmpty(mPhone)) {
            MyRequestUtils.getRequestServices(context, CommonRequestServices.class)
                    .getVerificationCode("login/smsSend", mPhone, "4")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<BasicBean>(context) {
                        @Override
                        public void taskSuccess(BasicBean bean) {
                            ToastUtils.showShort("验证码已发送");
                            // This guard stops a second success from starting a parallel
                            // countdown.
                            if (mCountDown == null) {
                                startCountDown();
                            }
                        }
                    });
        }
    }

    /**
     * Sends mVerCode as it stands; the activity fills it only once the code is complete and clears
     * it otherwise.
     */
    public void verification() {
        String token = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(context, WalletRequestServices.class)
                .checkCode("packet/checkCode", token, mVerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context, true) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        // The next screen opens only when context is an activity, because this
                        // screen is closed in the same step.
                        if (context instanceof Activity) {
                            startActivity(IdentityVerificationActivity.class);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer update this view model after the screen closes.
        if (mCountDown != null) {
            mCountDown.unsubscribe();
        }
    }
}
