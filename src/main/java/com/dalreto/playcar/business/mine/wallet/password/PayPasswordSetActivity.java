/*
 * Hosts the payment-password menu and tells its view model, from an intent extra, whether a
 * password already exists. When EditPasswordActivity, started for a result, reports success, this
 * screen marks the password as set in both the view model and its own field. It then passes
 * RESULT_OK on to the screen that opened it.
 */
package com.dalreto.playcar.business.mine.wallet.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityPayPasswordSetBinding;

/**
 * Describe : 支付密码
 */
public class PayPasswordSetActivity extends BaseActivity<ActivityPayPasswordSetBinding,
        PayPasswordSetViewModel> {
    public static final int REQUEST_CODE_SET_PASSWORD = 113;
    private static final String PARAMETER_HAS_SET_PASSWORD = "parameter_has_set_password";
    /**
     * Mirrors viewModel.hasSet; it is filled from the intent in initViewModel.
     */
    private boolean hasSet = false;

    public static void startForResult(Activity activity, boolean hasSet) {
        Intent starter = new Intent(activity, PayPasswordSetActivity.class);
        starter.putExtra(PARAMETER_HAS_SET_PASSWORD, hasSet);
        activity.startActivityForResult(starter, REQUEST_CODE_SET_PASSWORD);
    }

    public static void start(Context context, boolean hasSet) {
        Intent starter = new Intent(context, PayPasswordSetActivity.class);
        starter.putExtra(PARAMETER_HAS_SET_PASSWORD, hasSet);
        context.startActivity(starter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_pay_password_set;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public PayPasswordSetViewModel initViewModel() {
        // An intent without the extra is treated as having no password set.
        hasSet = getIntent().getBooleanExtra(PARAMETER_HAS_SET_PASSWORD, false);
        return new PayPasswordSetViewModel(this, hasSet);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        setTitle("支付密码");
        //设置默认显示返回键
        showLeftBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled edit, changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case EditPasswordActivity.REQUEST_CODE_EDIT_PASSWORD:
                    viewModel.hasSet.set(true);
                    hasSet = true;
                    // Sets this screen's own result, so its caller sees RESULT_OK when the menu
                    // closes.
                    setResult(RESULT_OK);
                    break;
                default:
                    break;
            }
        }
    }
}
