/*
 * Lets the user enter a password twice, with a show/hide toggle for each field, while
 * RegisterPasswordViewModel validates the input and chooses the next step. Before anything else,
 * the login_bean extra is copied into the view model, whose toNext relies on it. When the profile
 * step, started with request code 1, reports RESULT_OK, this screen passes the result on and
 * closes, so the whole registration chain unwinds.
 */
package com.dalreto.playcar.business.login;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.LoginPostBean;
import com.dalreto.playcar.databinding.ActivityRegisterPasswordBinding;

public class RegisterPasswordActivity extends BaseActivity<ActivityRegisterPasswordBinding, RegisterPasswordViewModel> {


    @Override
    public int initContentView() {
        return R.layout.activity_register_password;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public RegisterPasswordViewModel initViewModel() {
        return new RegisterPasswordViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("设置登录密码");
        showLeftBack();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.loginPostBean = (LoginPostBean) bundle.getSerializable("login_bean");
        }
    }

    /**
     * Toggles visibility of the first password field; the second field has its own handler and
     * flag.
     */
    public void switchPassword(View view) {
        changePasswordVisible(viewModel.hidePassword, binding.etPassword1);
    }

    public void switchPassword2(View view) {
        changePasswordVisible(viewModel.hidePassword2, binding.etPassword2);
    }

    /**
     * The flag is flipped first, then true means masked text. The cursor is moved to the end
     * afterwards so it stays after the last character.
     */
    private void changePasswordVisible(ObservableBoolean visibility, EditText editText) {
        visibility.set(!visibility.get());
        editText.setTransformationMethod(visibility.get() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        editText.requestFocus();
        Editable text = editText.getText();
        editText.setSelection(text.length());
    }

    @Override
    public boolean isHideInputTouchOutSide(MotionEvent ev) {
        return !isClickViewInTouchMode(binding.ivSwitch1, ev) && !isClickViewInTouchMode(binding.ivSwitch2, ev)
                && !isClickViewInTouchMode(binding.etPassword1, ev) && !isClickViewInTouchMode(binding.etPassword2, ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1, the profile step launched by the view model,
        // closes this screen.
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
