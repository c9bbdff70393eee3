/*
 * Password step hosted by NewLoginActivity. The phone number arrives through setPhone. If the view
 * model does not yet exist, the number is held in mPhone and applied in initViewObservable. The
 * close button resets the login state and returns the host to the phone step. The hide button
 * toggles password masking.
 */
package com.dalreto.playcar.business.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.FragmentLoginBinding;

public class LoginFragment extends BaseFragment<FragmentLoginBinding, LoginViewModel> implements View.OnClickListener {
    private String mPhone;

    @Override
    public int initContentView() {
        return R.layout.fragment_login;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.ivClose.setOnClickListener(this);
        binding.ivHide.setOnClickListener(this);

        // This applies a number stored by setPhone before the view model existed; if none was
        // stored, mPhone is null.
        viewModel.userName.set(mPhone);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Switching back to phone login clears both password and code and requires the
                // host to be a NewLoginActivity for the cast.
                viewModel.isPhoneLogin.set(true);
                viewModel.password.set("");
                viewModel.code.set("");
                ((NewLoginActivity) getActivity()).showPhone();
                break;
            case R.id.iv_hide:
                // This is the same masking toggle as LoginActivity.switchPassword: flip the flag,
                // pick the transformation, then refocus with the cursor at the end.
                viewModel.hidePassword.set(!viewModel.hidePassword.get());
                binding.etPassword.setTransformationMethod(viewModel.hidePassword.get() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                binding.etPassword.requestFocus();
                binding.etPassword.setSelection(binding.etPassword.getText().length());
                break;
        }
    }

    public void setPhone(String phone) {
        // Before the view model exists, the number is buffered rather than lost.
        if (viewModel != null) {
            viewModel.userName.set(phone);
        } else {
            mPhone = phone;
        }
    }
}
