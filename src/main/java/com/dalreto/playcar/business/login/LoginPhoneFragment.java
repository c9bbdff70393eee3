/*
 * Phone-entry step hosted by NewLoginActivity. The next button asks the host to show the login
 * step, and getPhone exposes the number currently held in the view model's userName.
 */
package com.dalreto.playcar.business.login;

import android.view.View;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.FragmentLoginPhoneBinding;

public class LoginPhoneFragment extends BaseFragment<FragmentLoginPhoneBinding, LoginViewModel> implements View.OnClickListener {
    @Override
    public int initContentView() {
        return R.layout.fragment_login_phone;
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
        binding.btnNext.setOnClickListener(this);
    }

    /**
     * The clicked view is not checked; only btnNext is registered with this listener.
     */
    @Override
    public void onClick(View v) {
        ((NewLoginActivity) getActivity()).showLogin();
    }

    public String getPhone() {
        // The view model must already exist, since it is read without a null check.
        return viewModel.userName.get();
    }
}
