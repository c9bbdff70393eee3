/*
 * Holds whether a payment password exists and routes the menu's actions to the edit, first-time
 * set or forgot-password screens.
 */
package com.dalreto.playcar.business.mine.wallet.password;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;

import com.dalreto.frame.BaseViewModel;

public class PayPasswordSetViewModel extends BaseViewModel {
    public ObservableBoolean hasSet = new ObservableBoolean(false);

    public PayPasswordSetViewModel(Context context, boolean hasSetPassword) {
        super(context);
        hasSet.set(hasSetPassword);
    }

    public void toEditPassword() {
        EditPasswordActivity.start(context, EditPasswordViewModel.TYPE_VALIDATE_EDIT);
    }

    /**
     * Only this path starts for a result, so only a first-time set updates hasSet through
     * onActivityResult; the context must be an activity for the cast.
     */
    public void toSetPassword() {
        EditPasswordActivity.startForResult((Activity) context,
                EditPasswordViewModel.TYPE_SET);
    }

    public void toForgetPassword() {
        startActivity(PhoneVerificationCodeActivity.class);
    }
}
