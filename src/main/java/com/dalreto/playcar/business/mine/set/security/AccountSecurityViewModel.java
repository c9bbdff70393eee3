/*
 * Sends taps on the account-security screen to the next screen: change phone, change password or
 * forgotten password. Which password screen opens depends on the password flag in the user info.
 */
package com.dalreto.playcar.business.mine.set.security;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.LoginPostBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.login.RegisterPasswordActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;

/**
 * @describe 帐号与安全viewmodel
 */
public class AccountSecurityViewModel extends BaseViewModel {

    /**
     * Read once when the view model is built; modifyPassword reads getIs_password and getPhone
     * from its current value.
     */
    public ObservableField<UserInfoBean> userInfo = UserInfoBeanUtil.getUserInfoBean();

    public AccountSecurityViewModel(Context context) {
        super(context);
    }

    public void modifyPhone(View view) {
        startActivity(ModifyPhoneActivity.class);
    }

    public void modifyPassword(View view) {
        Bundle bundle = new Bundle();
        // An is_password of 1 opens ModifyPasswordActivity in modify mode, with the old-password
        // field shown. Any other value starts RegisterPasswordActivity with a type-2 LoginPostBean
        // that carries the user's phone.
        if (userInfo.get().getIs_password() == 1) {
            bundle.putBoolean("isModify", true);
            startActivity(ModifyPasswordActivity.class, bundle);
        } else {
            LoginPostBean loginPostBean = new LoginPostBean();
            loginPostBean.setType(2);
            loginPostBean.setPhone(userInfo.get().getPhone());
            bundle.putSerializable("login_bean", loginPostBean);
            startActivity(RegisterPasswordActivity.class, bundle);
        }
    }

    public void forgetPassword(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isModify", false);
        startActivity(ModifyPasswordActivity.class, bundle);
    }
}
