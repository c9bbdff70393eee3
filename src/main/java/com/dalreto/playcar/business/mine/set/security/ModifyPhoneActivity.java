/*
 * Hosts the change-phone screen. It enables the next button whenever the phone field holds text
 * that passes a trimmed not-empty check. It closes with RESULT_OK when the validation screen
 * started by ModifyPhoneViewModel reports success.
 */
package com.dalreto.playcar.business.mine.set.security;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityModifyPhoneBinding;
import com.dalreto.playcar.utils.ValidateHandler;

/**
 * @describe 修改手机号页面
 */
public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding,
        ModifyPhoneViewModel> {

    /**
     * Request code shared with ModifyPhoneViewModel, which uses it to start ValidatePhoneActivity;
     * onActivityResult matches results on it.
     */
    public static final int MODIFY_PHONE = 0x001;

    private TextWatcher mLoginWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the trimmed text is tested here; the full mobile-number check happens later, in
            // ModifyPhoneViewModel.nextStep.
            if (ValidateHandler.validateNotEmpty(binding.etMobile.getText().toString().trim())) {
                viewModel.nextEnabled.set(true);
            } else {
                viewModel.nextEnabled.set(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public ModifyPhoneViewModel initViewModel() {
        return new ModifyPhoneViewModel(this);
    }

    @Override
    public void initViewObservable() {
        setTitle("更换手机号");
        showLeftBack();
        binding.etMobile.addTextChangedListener(mLoginWatcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes success on to this screen's caller and closes; every other result goes only to
        // the base handler.
        if (resultCode == RESULT_OK && requestCode == MODIFY_PHONE) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
