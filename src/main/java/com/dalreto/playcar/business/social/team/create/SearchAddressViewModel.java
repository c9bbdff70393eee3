/*
 * View model for the address search screen that only keeps its context and can finish it, which
 * requires that context to be an Activity because closePage casts it.
 */
package com.dalreto.playcar.business.social.team.create;

import android.app.Activity;
import android.content.Context;

import com.dalreto.frame.BaseViewModel;

/**
 * 搜索地址VM
 */
public class SearchAddressViewModel extends BaseViewModel {

    public SearchAddressViewModel(Context context) {
        super(context);
    }

    /**
     * 关闭页面
     */
    public void closePage() {
        ((Activity) context).finish();
    }

}
