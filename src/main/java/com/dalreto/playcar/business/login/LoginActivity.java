/*
 * Password-login screen. It prefills the phone number from the "login_bean" intent extra and
 * focuses the password field. Its toolbar action opens ValidatePhoneActivity for a result,
 * forwarding the same extra. When a matching request returns RESULT_OK, it passes RESULT_OK to its
 * own caller and closes. switchPassword toggles masking of the password field.
 */
package com.dalreto.playcar.business.login;

import android.content.Intent;
import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.LoginPostBean;
import com.dalreto.playcar.databinding.ActivityLoginBinding;
import com.dalreto.widget.ToolbarAction;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    public void initViewObservable() {
        // The callback is registered, but its body does nothing on a change.
        viewModel.uc.loginObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

            }
        });
        setTitle("\u6821\u9a8c\u767b\u5f55\u5bc6\u7801");
        showLeftBack();
        showRightAction(new ToolbarAction().setText("\u9a8c\u8bc1\u7801\u5feb\u901f\u767b\u5f55").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ValidatePhoneActivity.class);
                intent.putExtra("login_bean", getIntent().getSerializableExtra("login_bean"));
                // Request code 3 is one of the two codes onActivityResult treats as a finished
                // login.
                startActivityForResult(intent, 3);
            }
        }));

        binding.etPassword.requestFocus();
        LoginPostBean bean = (LoginPostBean) getIntent().getSerializableExtra("login_bean");
        if (bean != null) {
            viewModel.userName.set(bean.getPhone());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 3 or 2 closes this screen. Any other result leaves it
        // open, and the base handler runs in every case.
        if (resultCode == RESULT_OK && (requestCode == 3 || requestCode == 2)) {
            // 返回成功时结束界面
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void switchPassword(View view) {
        // hidePassword is flipped first and then read to choose the transformation: true masks the
        // text, false shows it. Focus and the cursor are then placed back at the end of the text.
        viewModel.hidePassword.set(!viewModel.hidePassword.get());
        binding.etPassword.setTransformationMethod(viewModel.hidePassword.get() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        binding.etPassword.requestFocus();
        binding.etPassword.setSelection(binding.etPassword.getText().length());
    }

    @Override
    public boolean isHideInputTouchOutSide(MotionEvent ev) {
        // Touches on the visibility toggle or the password field report false; every other touch
        // reports true.
        if (isClickViewInTouchMode(binding.ivSwitch, ev) || isClickViewInTouchMode(binding.etPassword, ev)) {
            return false;
        }
        return true;
    }
}
