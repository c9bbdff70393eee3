/*
 * Hosts both login fragments in one container. Both are added up front and switched by hide and
 * show rather than replaced, so each keeps its state as the user moves back and forth. showLogin
 * copies the phone number from the phone fragment before it reveals the login fragment.
 */
package com.dalreto.playcar.business.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalreto.playcar.R;

/**
 * Login in two steps on one screen: the phone fragment, then the password or SMS code fragment;
 * a login closes the screen with RESULT_OK.
 */
public class NewLoginActivity extends AppCompatActivity {
    private LoginPhoneFragment mPhoneFragment;
    private LoginFragment mLoginFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        // After recreation the fragment manager restores both fragments itself; adding them again
        // would duplicate them, so only the references are looked up by tag.
        if (savedInstanceState != null) {
            mPhoneFragment = (LoginPhoneFragment) getSupportFragmentManager().findFragmentByTag("phone");
            mLoginFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag("login");
            return;
        }
        mPhoneFragment = new LoginPhoneFragment();
        mLoginFragment = new LoginFragment();
        // The login fragment is added hidden, so the phone step shows first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_login, mPhoneFragment, "phone")
                .add(R.id.fl_login, mLoginFragment, "login")
                .hide(mLoginFragment)
                .commit();
    }

    public void showPhone() {
        getSupportFragmentManager().beginTransaction().hide(mLoginFragment).show(mPhoneFragment).commit();
    }

    public void showLogin() {
        // The number is copied at every switch, so the login step always uses the latest entry.
        mLoginFragment.setPhone(mPhoneFragment.getPhone());
        getSupportFragmentManager().beginTransaction().hide(mPhoneFragment).show(mLoginFragment).commit();
    }
}
