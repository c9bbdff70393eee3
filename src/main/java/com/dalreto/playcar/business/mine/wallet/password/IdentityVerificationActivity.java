/*
 * Shows the identity-verification screen, binding its view model to the layout and adding a title
 * and back button; the choices on this screen lead on to setting a new payment password.
 */
package com.dalreto.playcar.business.mine.wallet.password;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityIdentityVerifycationBinding;

public class IdentityVerificationActivity extends BaseActivity<ActivityIdentityVerifycationBinding, IdentityVerificationViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_identity_verifycation;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public IdentityVerificationViewModel initViewModel() {
        return new IdentityVerificationViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("身份验证");
        showLeftBack();
    }
}
