/*
 * Validates the two password entries and then takes one of two paths based on
 * loginPostBean.getType(). For type 1 (registration), the password is written into the bean and
 * sent on to RegisterOneActivity with request code 1. For any other type, it sends the password
 * with the stored token to user/createPassword. On success it marks the cached user as having a
 * password and closes.
 */
package com.dalreto.playcar.business.login;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.LoginPostBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.ValidateHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPasswordViewModel extends BaseViewModel {
    public ObservableField<String> password;
    public ObservableField<String> password2;
    /**
     * Both visibility flags start true, meaning the fields open masked.
     */
    public ObservableBoolean hidePassword;
    public ObservableBoolean hidePassword2;
    /**
     * Filled from the launch extras by the activity, and toNext reads it without a null check, so
     * the screen needs a login_bean extra.
     */
    public LoginPostBean loginPostBean;

    public RegisterPasswordViewModel(Context context) {
        super(context);
        password = new ObservableField<>();
        password2 = new ObservableField<>();
        hidePassword = new ObservableBoolean(true);
        hidePassword2 = new ObservableBoolean(true);
    }

    /**
     * Checks run in order: length of at least 8 (so "abc12345" passes this check), the rule in
     * ValidateHandler.validatePasswordTwo, then equality of both entries. Only the first failure
     * is shown.
     */
    public void toNext() {
        String pwd1 = password.get();
        String pwd2 = password2.get();
        if (TextUtils.isEmpty(pwd1) || pwd1.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
        } else if (!ValidateHandler.validatePasswordTwo(pwd1)) {
            ToastUtils.showShort("密码必须包含数字和字母");
        } else if (!pwd1.equals(pwd2)) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else if (loginPostBean.getType() == 1) {
            loginPostBean.setPassword(pwd1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("login_bean", loginPostBean);
            // Request code 1 is the code RegisterPasswordActivity.onActivityResult waits for to
            // close itself.
            startActivityForResult(RegisterOneActivity.class, bundle, 1);
        } else {
            createPassword(pwd1);
        }
    }

    private void createPassword(String password) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .createPassword("user/createPassword", token, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        // Updates the cached user so other screens see that a password now exists.
                        UserInfoBeanUtil.getUserInfoBean().get().setIs_password(1);
                        ToastUtils.showShort("设置成功");
                        ((Activity) RegisterPasswordViewModel.this.context).finish();
                    }
                });
    }
}
