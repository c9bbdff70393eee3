/*
 * Holds the state of the payment-password flow: the current step in type, the two new-password
 * entries, and the flags and texts bound to the layout. A callback on type reruns updateData, so
 * every step change swaps the prompt and title. The two network methods send an MD5 hash of the
 * password with the stored token. One checks the current password and the other sets the new one,
 * and both deliver their results on the main thread.
 */
package com.dalreto.playcar.business.mine.wallet.password;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WalletRequestServices;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPasswordViewModel extends BaseViewModel {
    /**
     * Step codes stored in type; both updateData and the activity's text watcher switch on them.
     */
    public static final int TYPE_VALIDATE_EDIT = 1;//验证原密码
    public static final int TYPE_SET = 2;//设置
    public static final int TYPE_CONFIRM = 3;//确认
    public static final int TYPE_VALIDATE_INPUT = 4;//验证

    public ObservableField<String> text = new ObservableField<>("验证原6位数字支付密码");
    public ObservableField<String> title = new ObservableField<>("验证支付密码");

    /**
     * Starts at TYPE_VALIDATE_EDIT, but the constructor replaces it with the step the activity
     * asks for.
     */
    public ObservableInt type = new ObservableInt(TYPE_VALIDATE_EDIT);//验证原密码

    /**
     * First and second new-password entries; confirmPw hashes and sends the second one.
     */
    public String mPassword_one;
    public String mPassword_two;

    public ObservableBoolean inputOk = new ObservableBoolean(false);//是否完成输入
    public ObservableBoolean errorOne = new ObservableBoolean(false);//第一次输入错误


    public EditPasswordViewModel(Context context, int defaultType) {
        super(context);
        // The step is set before the callback is registered, so the explicit updateData call below
        // is what fills the texts for the first step.
        type.set(defaultType);
        type.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateData();
            }
        });
        updateData();
    }

    private void updateData() {
        // A code outside the four known steps leaves text and title unchanged.
        switch (type.get()) {
            case TYPE_VALIDATE_EDIT:
                text.set("验证原6位数字支付密码");
                title.set("验证支付密码");
                break;

            case TYPE_SET:
                text.set("设置6位数字支付密码");
                title.set("设置支付密码");
                break;

            case TYPE_CONFIRM:
                text.set("确认6位数字支付密码");
                title.set("确认支付密码");
                break;
            case TYPE_VALIDATE_INPUT:
                text.set("请输入数字支付密码验证身份");
                title.set("身份验证");
                break;
            default:
                break;
        }
    }


    /**
     * Returns the request without subscribing, so nothing is sent until the caller subscribes, and
     * the caller decides what success means.
     */
    public rx.Observable<BasicBean> validateOldPassword(String password) {
        String token = SPUtils.getInstance().getToken();
        // Only the MD5 hash of the password is sent, never the six digits themselves.
        String pw = Md5Utils.getMD5(password);
        rx.Observable<BasicBean> observable = MyRequestUtils.getRequestServices(context, WalletRequestServices.class).passwordCheck("packet/passwordCheck", token, pw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;

    }

    /**
     * Sends mPassword_two, so it must run after the confirm step has stored it; on success it
     * shows a toast and ends the hosting activity with RESULT_OK.
     */
    public void confirmPw() {
        String token = SPUtils.getInstance().getToken();
        String pw = Md5Utils.getMD5(mPassword_two);
        MyRequestUtils.getRequestServices(context, WalletRequestServices.class).passwordSet("packet/passwordSet", token, pw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context, true) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        ToastUtils.showShort("设置成功");
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

    private void finishActivity() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Opens the SMS verification screen and closes this one, switching from the edit flow to the
     * reset path.
     */
    public void toForgetPassword() {
        startActivity(PhoneVerificationCodeActivity.class);
        finishActivity();
    }
}
