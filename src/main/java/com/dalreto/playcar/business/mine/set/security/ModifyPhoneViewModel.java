/*
 * Backs the change-phone screen. onCreate shows the stored user's current number. nextStep checks
 * the new number's format and asks login/checkMobile whether it is already registered. Only an
 * unregistered number opens ValidatePhoneActivity with the action change_phone, and that screen's
 * result reaches ModifyPhoneActivity through the MODIFY_PHONE request code.
 */
package com.dalreto.playcar.business.mine.set.security;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CheckMobileBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.login.ValidatePhoneActivity;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CommonRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.ValidateHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 修改手机号ViewModel
 */
public class ModifyPhoneViewModel extends BaseViewModel {
    //新手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //当前手机号
    public ObservableField<String> currentPhone = new ObservableField<>("");
    //下一步按钮
    public ObservableBoolean nextEnabled = new ObservableBoolean(false);

    public ModifyPhoneViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UserInfoBean userModel = SPUtils.getInstance().getUser();
        if (null != userModel) {
            // With no stored user, the label keeps its empty default.
            currentPhone.set("当前手机号 : " + userModel.getPhone());
        }
    }

    public void nextStep(View view) {
        // Captured as final so the asynchronous callback passes on the number that was checked,
        // even if the field changes while the request runs.
        final String mobile = phone.get();
        if (!ValidateHandler.validateMobile(mobile)) {
            ToastUtils.showShort("手机号码不正确");
            return;
        }
        // Runs on the io scheduler and delivers on the main thread, so the toast and the activity
        // start in taskSuccess happen on the UI thread.
        MyRequestUtils.getRequestServices(context, CommonRequestServices.class)
                .checkMobile("login/checkMobile", mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CheckMobileBean>(context) {
                    @Override
                    public void taskSuccess(CheckMobileBean checkMobileBean) {
                        // A null reply is treated like an unregistered number and also moves on to
                        // validation; only isRegister true stops, with the already-registered
                        // toast.
                        if (checkMobileBean != null && checkMobileBean.isRegister()) {
                            ToastUtils.showShort("手机号已注册");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "change_phone");
                            bundle.putString("phone", mobile);
                            startActivityForResult(ValidatePhoneActivity.class, bundle, ModifyPhoneActivity.MODIFY_PHONE);
                        }
                    }
                });
    }
}
