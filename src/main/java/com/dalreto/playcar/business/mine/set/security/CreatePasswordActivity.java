/*
 * Shows the screen for setting a first login password; validation and the request happen in the
 * view model's done. A close action finishes the activity. The password field's masking follows
 * the view model's hidePassword flag, and switchPassword, a click handler taking a View, flips
 * that flag and applies the matching transformation again.
 */
package com.dalreto.playcar.business.mine.set.security;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityCreatePasswordBinding;
import com.dalreto.widget.ToolbarAction;

/**
 * @describe 创建密码界面
 */
public class CreatePasswordActivity extends BaseActivity<ActivityCreatePasswordBinding, CreatePasswordViewModel> {

    @Override
    public CreatePasswordViewModel initViewModel() {
        return new CreatePasswordViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("设置登录密码");
        showLeftAction(new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.select_close)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        // The initial masking is applied here, and hidePassword starts false, so the password is
        // shown in plain text until it is switched.
        binding.etPassword.setTransformationMethod(viewModel.hidePassword.get() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    /**
     * The flag is inverted first and then read back, so the transformation always matches the new
     * flag value.
     */
    public void switchPassword(View view) {
        viewModel.hidePassword.set(!viewModel.hidePassword.get());
        binding.etPassword.setTransformationMethod(viewModel.hidePassword.get() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_create_password;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
