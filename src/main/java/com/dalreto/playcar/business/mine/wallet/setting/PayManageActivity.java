/*
 * Shows the payment-management screen. It fills the view model from the cached wallet settings and
 * restores the fingerprint toggle from SPUtils. It then applies results from the child screens
 * that the view model opens.
 */
package com.dalreto.playcar.business.mine.wallet.setting;

import android.app.Activity;
import android.content.Intent;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetActivity;
import com.dalreto.playcar.databinding.ActivityWalletManageBinding;
import com.dalreto.playcar.utils.SPUtils;

public class PayManageActivity extends BaseActivity<ActivityWalletManageBinding, PayManageViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_wallet_manage;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public PayManageViewModel initViewModel() {
        return new PayManageViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        // This fills the password and Alipay flags from the cached user info. No request is made.
        viewModel.getPayingSet();

        viewModel.isFinger.set(SPUtils.getInstance().getBoolean("user_finger", false));
    }

    private void initToolBar() {
        setTitle("支付管理");
        showLeftBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code belongs to one child screen. 1011 is the free-amount screen and
        // carries the new amount. The password-set code marks a password as set. 1013 is the
        // Alipay binding screen, which has already updated the cache, so the settings are only
        // reread.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1011) {
                // A missing amount extra falls back to 0.
                if (data != null) {
                    int freeAmount = data.getIntExtra("freeAmount", 0);
                    viewModel.freeAmount.set(freeAmount);
                }
            } else if (requestCode == PayPasswordSetActivity.REQUEST_CODE_SET_PASSWORD) {
                viewModel.hasSetPsd.set(true);
            } else if (requestCode == 1013) {
                viewModel.getPayingSet();
            }
        }
    }
}
