/*
 * Binds the phone entry layout to a LoginViewModel and sends the next button to toNext. When the
 * password or code screen it opened finishes with RESULT_OK, it opens MainActivity and closes
 * itself, so back does not lead to the login screen again.
 */
package com.dalreto.playcar.business.login;

import android.content.Intent;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.databinding.FragmentLoginPhoneBinding;

/**
 * 手机号登录: the phone number entry that opens password login, SMS code login or registration,
 * and the main screen once one of them signs the user in.
 */
public class PhoneLoginActivity extends BaseActivity<FragmentLoginPhoneBinding, LoginViewModel> {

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
        return new LoginViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.toNext();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one under another request code, leaves the user on this screen.
        if (resultCode == RESULT_OK && (requestCode == LoginViewModel.REQUEST_PASSWORD || requestCode == LoginViewModel.REQUEST_CODE)) {
            // Finishing after starting the main screen takes this entry screen off the back stack.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }
}
