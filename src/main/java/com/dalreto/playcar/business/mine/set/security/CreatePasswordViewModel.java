/*
 * Validates a new login password and sends it to user/createPassword with the stored token. The
 * length checks and the digit-and-letter rule run in order and stop with a toast at the first
 * failure, so only a password that passes all of them sends a request. On success the cached user
 * info is marked as having a password and the hosting activity is closed.
 */
package com.dalreto.playcar.business.mine.set.security;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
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

/**
 * @describe 创建密码页面
 */
public class CreatePasswordViewModel extends BaseViewModel {

    /**
     * CreatePasswordActivity reads and toggles this to pick the field's transformation; false
     * means the text is visible.
     */
    public ObservableBoolean hidePassword = new ObservableBoolean(false);

    public CreatePasswordViewModel(Context context) {
        super(context);
    }


    /**
     * Accepts lengths 8 through 16 inclusive. For example, a null, empty or 7-character password
     * stops at the first check, and a 17-character one stops at the second.
     */
    public void done(String password) {
        if (TextUtils.isEmpty(password) || password.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }

        if (TextUtils.isEmpty(password) || password.length() > 16) {
            ToastUtils.showShort("密码必须小于16位");
            return;
        }
        //验证密码
        if (!ValidateHandler.validatePasswordTwo(password)) {
            ToastUtils.showShort("密码必须包含数字和字母");
            return;
        }

        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .createPassword("user/createPassword", token, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // Marks the bean from UserInfoBeanUtil as having a password, which is the
                        // value AccountSecurityViewModel.modifyPassword compares with 1.
                        UserInfoBean userInfoBean = UserInfoBeanUtil.getUserInfoBean().get();
                        userInfoBean.setIs_password(1);
                        ToastUtils.showShort("设置成功");
                        ((Activity) CreatePasswordViewModel.this.context).finish();
                    }
                });
    }
}
