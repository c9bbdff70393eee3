/*
 * Hosts the password screen in one of two modes chosen by the isModify extra: modify, with the old
 * password and the new one twice, or forgotten password, with only the new password. The three
 * fields start masked according to the view model's hide flags. One shared watcher calls checkNext
 * after every edit so the view model can enable the next step. When the phone-validation screen,
 * started by the view model with request code 2, returns OK, this activity passes OK back and
 * closes.
 */
package com.dalreto.playcar.business.mine.set.security;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityModifyPasswordBinding;

/**
 * @describe 修改登录密码页面
 */
public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding,
        ModifyPasswordViewModel> {

    /**
     * 光标位置
     **/
    private int mPassCurPos, mPassCurPos2, mPassCurPos3;

    @Override
    public ModifyPasswordViewModel initViewModel() {
        return new ModifyPasswordViewModel(this);
    }

    @Override
    public void initViewObservable() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, neither the title nor showOld is set, so showOld keeps its default of
        // false and the screen behaves as forgotten password.
        if (null != bundle) {
            boolean isModify = bundle.getBoolean("isModify");
            setTitle(isModify ? "修改登录密码" : "忘记密码");
            viewModel.showOld.set(isModify);
        }
        showLeftBack();
        binding.etPassword1.setTransformationMethod(viewModel.hidePassword1.get() ? PasswordTransformationMethod.getInstance() :
                HideReturnsTransformationMethod.getInstance());
        binding.etPassword2.setTransformationMethod(viewModel.hidePassword2.get() ? PasswordTransformationMethod.getInstance() :
                HideReturnsTransformationMethod.getInstance());
        binding.etPassword3.setTransformationMethod(viewModel.hidePassword3.get() ? PasswordTransformationMethod.getInstance() :
                HideReturnsTransformationMethod.getInstance());

        // One watcher serves all three fields because checkNext reads the view model's password
        // fields, not the text that was edited.
        binding.etPassword1.addTextChangedListener(textWatcher);
        binding.etPassword2.addTextChangedListener(textWatcher);
        binding.etPassword3.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            viewModel.checkNext();
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_modify_password;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    public void switchPassword1(View view) {
        changePasswordVisible(viewModel.hidePassword1, binding.etPassword1);
    }

    public void switchPassword2(View view) {
        changePasswordVisible(viewModel.hidePassword2, binding.etPassword2);
    }

    public void switchPassword3(View view) {
        changePasswordVisible(viewModel.hidePassword3, binding.etPassword3);
    }

    /**
     * Toggles one field's hide flag and applies the matching transformation. Focus is then
     * requested and the selection moved past the last character, because swapping the
     * transformation can move the cursor.
     */
    private void changePasswordVisible(ObservableBoolean observableBoolean, EditText etPassword) {
        observableBoolean.set(!observableBoolean.get());
        etPassword.setTransformationMethod(observableBoolean.get() ? PasswordTransformationMethod.getInstance() :
                HideReturnsTransformationMethod.getInstance());
        etPassword.requestFocus();
        etPassword.setSelection(etPassword.getText().length());  //光标回到末尾
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the one ModifyPasswordViewModel uses when it starts
        // ValidatePhoneActivity in forgotten-password mode; on success the OK result is passed on
        // to this screen's caller.
        if (resultCode == RESULT_OK && requestCode == 2) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
