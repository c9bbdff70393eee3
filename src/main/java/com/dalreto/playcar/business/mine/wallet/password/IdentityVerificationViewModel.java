/*
 * Backs the identity-verification screen. It shows the stored user's phone number in formatted
 * form. Both verification choices open EditPasswordActivity at the set-password step and close
 * this screen.
 */
package com.dalreto.playcar.business.mine.wallet.password;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;

public class IdentityVerificationViewModel extends BaseViewModel {
    public ObservableField<String> phoneNumber = new ObservableField<>("");

    public ObservableBoolean aliPay = new ObservableBoolean(false);
    public ObservableBoolean wePay = new ObservableBoolean(false);

    public IdentityVerificationViewModel(Context context) {
        super(context);
        // With no stored user or phone number, phoneNumber stays empty.
        UserInfoBean user = SPUtils.getInstance().getUser();
        if (user != null) {
            String phone = user.getPhone();
            if (phone != null) {
                phoneNumber.set(ConvertUtils.getFormatMobile(phone));
            }
        }
    }

    /**
     * Casts context to Activity, so this view model must be built with an activity.
     */
    public void verificationAliPay() {
        EditPasswordActivity.start(context, EditPasswordViewModel.TYPE_SET);
        ((Activity) context).finish();
    }

    public void verificationWePay() {
        EditPasswordActivity.start(context, EditPasswordViewModel.TYPE_SET);
        ((Activity) context).finish();
    }
}
