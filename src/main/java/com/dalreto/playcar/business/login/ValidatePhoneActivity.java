/*
 * Shows an SMS code check that several flows share, chosen by the ACTION extra or by a serialized
 * login bean. initViewModel builds the view model from the phone and action extras. initData then
 * fills the view model from the login_bean extra when it is present, or else from the extras that
 * belong to the action. The toolbar and button text change only when a bean is present, and the
 * finish flag follows whether the code input is full. An OK result for request codes 1 or 3 is
 * passed back and this screen closes.
 */
package com.dalreto.playcar.business.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.LoginPostBean;
import com.dalreto.playcar.databinding.ActivityValidatePhoneBinding;
import com.dalreto.widget.ToolbarAction;

public class ValidatePhoneActivity extends BaseActivity<ActivityValidatePhoneBinding, ValidatePhoneViewModel> {

  /**
   * The key and its values choose which extras initData copies into the view model.
   */
  public static final String ACTION = "action";
  public static final String ACTION_REGISTER = "register";
  public static final String ACTION_GET_PASSWORD = "get_password";
  public static final String ACTION_PHONE_LOGIN = "phone_login";
  public static final String ACTION_CHANGE_PHONE = "change_phone";

  @Override
  public ValidatePhoneViewModel initViewModel() {
    // Empty strings are used only when there are no extras. A missing key in an existing bundle
    // still gives null.
    Bundle bundle = getIntent().getExtras();
    String phone = "";
    String action = "";
    if (bundle != null) {
      phone = bundle.getString("phone");
      action = bundle.getString(ACTION);
    }
    return new ValidatePhoneViewModel(this, phone, action);
  }

  @Override
  public void initData() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // getSerializable gives null when login_bean is absent, and that sends control to the
      // action-based branches.
      viewModel.mLoginPostBean = (LoginPostBean) bundle.getSerializable("login_bean");
      if (viewModel.mLoginPostBean == null) {
        // Each action copies only its own extras. An unknown or null action leaves the view
        // model's fields as they were.
        String action = bundle.getString(ACTION);
        if (ACTION_REGISTER.equals(action)) {
          viewModel.userName = bundle.getString("userName");
          viewModel.sex = bundle.getString("sex");
          viewModel.avatar = bundle.getString("avatar");
          viewModel.phone = bundle.getString("phone");
          viewModel.password = bundle.getString("password");
          viewModel.carNumber = bundle.getString("carNumber");
        } else if (ACTION_GET_PASSWORD.equals(action)) {
          viewModel.phone = bundle.getString("phone");
          viewModel.password = bundle.getString("password");
        } else if (ACTION_PHONE_LOGIN.equals(action)) {
          viewModel.phone = bundle.getString("phone");
        } else if (ACTION_CHANGE_PHONE.equals(action)) {
          viewModel.phone = bundle.getString("phone");
        }
      } else {
        // With a login bean, the phone comes from the bean instead of the extras.
        viewModel.mPhone = viewModel.mLoginPostBean.getPhone();
      }
    }
  }

  @Override
  public void initViewObservable() {
    setTitle("校验短信验证码");
    showLeftBack();
    // Only the bean case changes the button. Type 0 shows "登录", and adds a right action that just
    // closes this screen when the bean says a password is set. Any other type shows "下一步", and
    // without a bean the layout text stays.
    if (viewModel.mLoginPostBean != null) {
      if (viewModel.mLoginPostBean.getType() == 0) {
        if (viewModel.mLoginPostBean.isSetPassword()) {
          showRightAction(new ToolbarAction().setText("账号密码登录").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
          }));
        }
        binding.btnNext.setText("登录");
      } else {
        binding.btnNext.setText("下一步");
      }
    }
    observeTextView();
  }

  @Override
  public boolean isHideInputTouchOutSide() {
    return true;
  }

  private void observeTextView() {
    binding.multiTextInputView.setVisibility(View.VISIBLE);
    binding.multiTextInputView.requestFocus();
    binding.multiTextInputView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Finishing is enabled only when the code reaches its full length. For example, with a
        // maximum of 6 the sixth digit enables it and deleting one disables it again.
        if (binding.multiTextInputView.getCurrentPasswordLength() == binding.multiTextInputView.getMaxPasswordLength()) {
          viewModel.finishEnabled.set(true);
        } else {
          viewModel.finishEnabled.set(false);
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Either request code with an OK result passes OK up to the caller, for example to
    // RegisterTwoActivity's request code 1.
    if ((requestCode == 1 || requestCode == 3) && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  @Override
  public int initContentView() {
    return R.layout.activity_validate_phone;
  }

  @Override
  public int initVariableId() {
    return 312;
  }
}
