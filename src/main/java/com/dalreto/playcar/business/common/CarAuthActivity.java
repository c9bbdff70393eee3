/*
 * Shows a vehicle authorization notice. start() launches the screen with an Auth bean as an extra,
 * and initViewObservable() reads it back and hands it to the view model's authBean for the layout
 * to display. It also colors the plate number's background and text from the bean's plate color.
 * Without a bean the screen closes at once.
 */
package com.dalreto.playcar.business.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SystemNoticeBean;
import com.dalreto.playcar.databinding.ActivityCarAuthBinding;
import com.dalreto.playcar.utils.ConvertUtils;

public class CarAuthActivity extends BaseActivity<ActivityCarAuthBinding, CarAuthViewModel> {

    public static void start(Context context, SystemNoticeBean.Auth auth) {
        Intent intent = new Intent();
        intent.setClass(context, CarAuthActivity.class);
        // The key must match the one read in initViewObservable, or the screen finds no bean and
        // finishes.
        intent.putExtra("parameter_auth_bean", auth);
        context.startActivity(intent);
    }


    @Override
    public CarAuthViewModel initViewModel() {
        return new CarAuthViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Bundle bundle = this.getIntent().getExtras();
        SystemNoticeBean.Auth auth = (SystemNoticeBean.Auth) bundle.getSerializable("parameter_auth_bean");
        if (auth != null) {
            viewModel.authBean.set(auth);
            binding.setBgPlate(mContext.getResources().getDrawable(ConvertUtils.getResCarPlateDrawable(auth.getPlate_color())));
            binding.tvNumber.setTextColor(mContext.getResources().getColor(ConvertUtils.getResCarPlateColorText(auth.getPlate_color())));
        } else {
            finish();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_car_auth;
    }

    /**
     * Must equal the id that ActivityCarAuthBinding.setVariable routes to setViewModel; any other
     * value is rejected there.
     */
    @Override
    public int initVariableId() {
        // binding variable id of "viewModel"
        return 312;
    }
}
