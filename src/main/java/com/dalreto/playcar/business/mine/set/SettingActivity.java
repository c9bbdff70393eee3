/*
 * Settings screen activity. It binds activity_setting to a SettingViewModel, sets the title and
 * back button, and can flip the screen between landscape and portrait, logging each configuration
 * change.
 */
package com.dalreto.playcar.business.mine.set;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivitySettingBinding;
import com.dalreto.playcar.utils.HLog;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    @Override
    public SettingViewModel initViewModel() {
        return new SettingViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("设置");
        showLeftBack();
        HLog.e("onConfigurationChanged", "initViewObservable");
    }

    public void trans(View view) {
        // Only an exact landscape request switches to portrait. Any other requested orientation,
        // including unspecified, switches to landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 监听到横屏、竖屏切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Logs the orientation that was requested, which is not necessarily the one in newConfig.
        HLog.e("onConfigurationChanged", getRequestedOrientation() + "");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
