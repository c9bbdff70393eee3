/*
 * View model for the guide screen; its one action starts PhoneLoginActivity through the base
 * class's startActivity.
 */
package com.dalreto.playcar.business.guide;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.business.login.PhoneLoginActivity;

public class GuideViewModel extends BaseViewModel {

    GuideViewModel(Context context) {
        super(context);
    }

    public void registerLoginOnClick() {
        startActivity(PhoneLoginActivity.class);
    }
}
