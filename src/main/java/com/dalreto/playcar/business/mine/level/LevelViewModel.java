/*
 * Holds the level screen's bindable state: the shared user info from UserInfoBeanUtil, plus the
 * join day and experience counts. LevelActivity sets both counts after its request, and they stay
 * 0 until then. authCar casts the context to Activity, so this view model must be created with an
 * Activity.
 */
package com.dalreto.playcar.business.mine.level;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.carInfo.MineAuthenticationActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;

public class LevelViewModel extends BaseViewModel {
    public ObservableField<UserInfoBean> userInfoBean = UserInfoBeanUtil.getUserInfoBean();
    public ObservableInt joinDay = new ObservableInt(0);
    public ObservableInt levelExp = new ObservableInt(0);
    public LevelViewModel(Context context) {
        super(context);
    }

    public void authCar() {
        // Opens MineAuthenticationActivity with the arguments 1, null and false.
        MineAuthenticationActivity.start((Activity) context, 1, null, false);
    }
}
