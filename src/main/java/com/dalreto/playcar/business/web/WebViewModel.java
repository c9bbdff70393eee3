/*
 * Bare view model for the web game screen; only passes the context upward.
 */
package com.dalreto.playcar.business.web;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;

public class WebViewModel extends BaseViewModel {
    public WebViewModel(Context context) {
        super(context);
    }
}
