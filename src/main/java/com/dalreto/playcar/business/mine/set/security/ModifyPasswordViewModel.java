/*
 * Holds the state of the password screen and decides what submitting does. In modify mode (showOld
 * true), it checks the new password's length, the digit-and-letter rule and that both new entries
 * match. It then sends the old and new passwords to user/modPassword, saves any returned token and
 * closes the screen. In forgotten-password mode it skips the old-password and repeat fields and
 * passes the phone and new password to ValidatePhoneActivity for a verification code.
 */
package com.dalreto.playcar.business.mine.set.security;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.login.ValidatePhoneActivity;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.ValidateHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 修改登录密码页面
 */
public class ModifyPasswordViewModel extends BaseViewModel {

    /**
     * Filled in onCreate from the stored user and sent as the phone in the forgotten-password
     * path; it stays null if no user is stored.
     */
    private String mPhone;
    public ObservableBoolean showOld = new ObservableBoolean(false);
    /**
     * Set by checkNext after each edit; it is true when every field the current mode needs is
     * non-empty.
     */
    public ObservableBoolean isNext = new ObservableBoolean(false);

    public ObservableField<String> userId = new ObservableField<>();
    public ObservableField<String> password1 = new ObservableField<>("");
    public ObservableField<String> password2 = new ObservableField<>("");
    public ObservableField<String> password3 = new ObservableField<>("");

    public ObservableBoolean hidePassword1 = new ObservableBoolean(true);
    public ObservableBoolean hidePassword2 = new ObservableBoolean(true);
    public ObservableBoolean hidePassword3 = new ObservableBoolean(true);

    public ModifyPasswordViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UserInfoBean userModel = SPUtils.getInstance().getUser();
        if (null != userModel) {
            userId.set(userModel.getUserid());
            mPhone = userModel.getPhone();
        }
    }

    public void commit() {
        String old = password1.get();
        String new1 = password2.get();
        String new2 = password3.get();
        if (showOld.get()) {
            if (hidePassword1.get()) {
                if (TextUtils.isEmpty(old)) {
                    ToastUtils.showShort("请输入登录密码");
                    return;
                }
            }
        }
        // A null, empty or 7-character new password stops here. The repeat field is compared only
        // in modify mode.
        if (TextUtils.isEmpty(new1) || new1.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        //验证密码
        if (!ValidateHandler.validatePasswordTwo(new1)) {
            ToastUtils.showShort("密码必须包含数字和字母");
            return;
        }

        if (showOld.get()) {
            if (!ValidateHandler.validateEquals(new1, new2)) {
                ToastUtils.showShort("新密码不一致");
                return;
            }
        }

        if (showOld.get()) {
            String token = SPUtils.getInstance().getToken();
            MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                    .modifyPassword("user/modPassword", token, old, new1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<UserInfoBean>(context) {
                        @Override
                        public void taskSuccess(UserInfoBean userInfoBean) {
                            ToastUtils.setView(R.layout.layout_toast);
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showCustomShort();
                            // A non-empty token in the reply is committed under the hhToken key; a
                            // null bean or an empty token leaves the stored value unchanged.
                            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getToken())) {
                                SPUtils.getInstance().putCommit("hhToken", userInfoBean.getToken());
                            }
                            if (ModifyPasswordViewModel.this.context instanceof Activity) {
                                ((Activity) ModifyPasswordViewModel.this.context).finish();
                            }
                        }
                    });
        } else {
            // Forgotten-password path: passes the action get_password with the phone and new
            // password. Request code 2 is the value ModifyPasswordActivity.onActivityResult checks
            // before closing with RESULT_OK.
            Bundle bundle = new Bundle();
            bundle.putString("action", "get_password");
            bundle.putString("phone", mPhone);
            bundle.putString("password", new1);
            startActivityForResult(ValidatePhoneActivity.class, bundle, 2);
        }
    }

    /**
     * Modify mode needs all three fields non-empty, so if the old and first new fields are filled
     * but the repeat is empty, isNext stays false. Forgotten-password mode needs only the first
     * new-password field.
     */
    public void checkNext() {
        if (showOld.get()) {
            isNext.set(!(TextUtils.isEmpty(password1.get()) || TextUtils.isEmpty(password2.get()) || TextUtils.isEmpty(password3.get())));
        } else {
            isNext.set(!TextUtils.isEmpty(password2.get()));
        }
    }
}
