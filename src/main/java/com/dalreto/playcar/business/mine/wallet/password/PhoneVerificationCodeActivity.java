/*
 * Shows the SMS-code screen and keeps the view model's code in step with the code input view. The
 * watcher copies the code and enables the action only once every slot is filled. Any shorter entry
 * clears the stored code and disables the action again.
 */
package com.dalreto.playcar.business.mine.wallet.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityPhoneVerificationCodeBinding;

/**
 * Describe : 手机验证码
 */
public class PhoneVerificationCodeActivity extends
        BaseActivity<ActivityPhoneVerificationCodeBinding, PhoneVerificationCodeViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_phone_verification_code;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public PhoneVerificationCodeViewModel initViewModel() {
        return new PhoneVerificationCodeViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        setTitle("身份验证");
        //设置默认显示返回键
        showLeftBack();

        //验证码监听
        binding.multiTextInputView.requestFocus();
        // The field receives focus as the screen opens, so the user can type without tapping it
        // first.
        binding.multiTextInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Completion is judged by the view's own length counters rather than by
                // s.length(), so the required code length follows the view's setting.
                if (binding.multiTextInputView.getCurrentPasswordLength() ==
                        binding.multiTextInputView.getMaxPasswordLength()) {
                    String verCode = s.toString();
                    viewModel.mVerCode = verCode;
                    viewModel.enable.set(true);
                } else {
                    // Clearing mVerCode means a full code typed earlier does not linger after a
                    // digit is deleted.
                    viewModel.mVerCode = "";
                    viewModel.enable.set(false);
                }

            }
        });
    }
}
