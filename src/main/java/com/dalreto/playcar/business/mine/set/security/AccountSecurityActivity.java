/*
 * Hosts the account and security screen: it gives the base activity its layout and binding
 * variable id, and builds an AccountSecurityViewModel whose handlers open the phone and password
 * screens.
 */
package com.dalreto.playcar.business.mine.set.security;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityAccountSecurityBinding;

/**
 * @describe 帐号与安全页面
 */
public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding,
        AccountSecurityViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_account_security;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        setTitle("账号与安全");
        showLeftBack();
    }

    @Override
    public AccountSecurityViewModel initViewModel() {
        return new AccountSecurityViewModel(this);
    }
}
