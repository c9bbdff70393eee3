/*
 * Runs the second registration step: it collects a name, a password and a licence plate, and it
 * takes the user name, sex and avatar passed in the launching intent. One text watcher re-checks
 * all three fields on every edit and turns the view model's next flag on only when none is blank.
 * A custom keyboard, built from the province abbreviation XML, writes a single province character
 * into tvProvince. Touching or focusing a text field closes that keyboard, and so does the back
 * key. When the phone validation screen returns OK for request code 1, this screen also returns OK
 * and closes.
 */
package com.dalreto.playcar.business.login;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityRegisterTwoBinding;
import com.dalreto.playcar.utils.ValidateHandler;
import com.dalreto.playcar.widget.A2bigA;
import com.dalreto.widget.ToolbarAction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RegisterTwoActivity extends BaseActivity<ActivityRegisterTwoBinding, RegisterTwoViewModel> implements
  View.OnFocusChangeListener, View.OnTouchListener {

  /**
   * Set in initViewObservable from the province abbreviation XML resource, and null until that
   * runs.
   */
  private Keyboard mProvinceKeyboard;

  /**
   * One watcher is shared by the name, password and plate fields, so an edit to any of them
   * re-evaluates all three together.
   */
  private TextWatcher mNextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Reads all three views instead of the changed text s, because the watcher cannot tell which
      // field fired. For example, name "Li", password "   " and plate "A123" leave next disabled,
      // because the password trims to empty.
      if (ValidateHandler.validateNotEmpty(binding.etName.getText().toString().trim()) && ValidateHandler.validateNotEmpty(binding.etPassword.getText().toString().trim())
        && ValidateHandler.validateNotEmpty(binding.etCarNo.getText().toString().trim())) {
        viewModel.nextEnabled.set(true);
      } else {
        viewModel.nextEnabled.set(false);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  /**
   * The shift and cancel key codes close the province keyboard. Any other code is cast to a char
   * and replaces the whole tvProvince text, so only one province character is ever kept.
   */
  private KeyboardView.OnKeyboardActionListener mListener = new KeyboardView.OnKeyboardActionListener() {
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
      if (primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_CANCEL) {
        hideKeyboard();
      } else {
        String province = Character.toString((char) primaryCode);
        binding.tvProvince.setText(province);
      }
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }
  };

  @Override
  public RegisterTwoViewModel initViewModel() {
    return new RegisterTwoViewModel(this);
  }

  @Override
  public void initViewObservable() {
    setTitle("注册账号");
    showLeftAction(new ToolbarAction().setText("返回").setDrawable(getResources().getDrawable(R.drawable.select_back_black)).setListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    }));
    // The keyboard must be attached and its listener set before the province view can open it. Key
    // preview popups are switched off.
    mProvinceKeyboard = new Keyboard(mContext, R.xml.province_abbreviation);
    binding.keyboardView.setKeyboard(mProvinceKeyboard);
    binding.keyboardView.setEnabled(true);
    binding.keyboardView.setPreviewEnabled(false);
    binding.keyboardView.setOnKeyboardActionListener(mListener);
    // A transformation method only changes how the text is displayed. The view model upper-cases
    // the plate itself before it validates and forwards it.
    binding.etCarNo.setTransformationMethod(new A2bigA());
    binding.etName.addTextChangedListener(mNextWatcher);
    binding.etPassword.addTextChangedListener(mNextWatcher);
    binding.etCarNo.addTextChangedListener(mNextWatcher);
    // Focus changes and touches on any of the three fields run onFocusChange and onTouch, which
    // close the province keyboard.
    binding.etName.setOnFocusChangeListener(this);
    binding.etPassword.setOnFocusChangeListener(this);
    binding.etCarNo.setOnFocusChangeListener(this);
    binding.etName.setOnTouchListener(this);
    binding.etPassword.setOnTouchListener(this);
    binding.etCarNo.setOnTouchListener(this);
    observeProvinceClick();
  }

  @Override
  public void initData() {
    // Bundle.getString gives null for a missing key, and that null replaces the view model's empty
    // defaults.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      viewModel.userName.set(bundle.getString("userName"));
      viewModel.sex.set(bundle.getString("sex"));
      viewModel.avatar.set(bundle.getString("avatar"));
    }
  }

  private void observeProvinceClick() {
    // 底部省份简称点击
    binding.tvProvince.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideKeyBoard(v);
        // Opens the province keyboard only when it is hidden, so tapping the province again while
        // it is open keeps it open.
        if (!isShow()) {
          showKeyboard();
        }
      }
    });
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus && isShow()) {
      hideKeyboard();
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (isShow()) {
      hideKeyboard();
    }
    // Returning false leaves the touch unconsumed, so the text field still takes focus and places
    // its cursor.
    return false;
  }

  // 显示键盘
  public void showKeyboard() {
    int visibility = binding.keyboardView.getVisibility();
    // Both GONE and INVISIBLE count as hidden. hideKeyboard uses INVISIBLE, so the keyboard keeps
    // its layout space.
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
      binding.keyboardView.setVisibility(View.VISIBLE);
    }
  }

  // 隐藏自定义键盘
  public void hideKeyboard() {
    int visibility = binding.keyboardView.getVisibility();
    if (visibility == View.VISIBLE) {
      binding.keyboardView.setVisibility(View.INVISIBLE);
    }
  }

  // 隐藏系统键盘
  public void hideSoftInputMethod() {

    // Forces the window's soft input hidden, then stops tvProvince from raising the system
    // keyboard on focus. It calls setShowSoftInputOnFocus(false) on API 16 and above, or
    // setSoftInputShownOnFocus on API 14 and 15.
    this.getWindow().setSoftInputMode(
      WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    String methodName = null;
    if (Build.VERSION.SDK_INT >= 16) {
      methodName = "setShowSoftInputOnFocus";
    } else if (Build.VERSION.SDK_INT >= 14) {
      methodName = "setSoftInputShownOnFocus";
    }
    // Below API 14 no method name is set, so the input type is set to TYPE_NULL instead.
    if (methodName == null) {
      binding.tvProvince.setInputType(InputType.TYPE_NULL);
    } else {
      Class<EditText> cls = EditText.class;
      Method setShowSoftInputOnFocus;
      try {
        // The method is looked up on EditText and invoked on tvProvince. If the lookup fails, the
        // code falls back to TYPE_NULL; other reflection failures are only logged.
        setShowSoftInputOnFocus = cls.getMethod(methodName,
          boolean.class);
        setShowSoftInputOnFocus.setAccessible(true);
        setShowSoftInputOnFocus.invoke(binding.tvProvince, false);
      } catch (NoSuchMethodException e) {
        binding.tvProvince.setInputType(InputType.TYPE_NULL);
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      }

    }
  }

  public boolean isShow() {
    return binding.keyboardView.getVisibility() == View.VISIBLE;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The first back press closes an open province keyboard, and a back press with it closed
    // finishes the screen. The method returns false for every key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (isShow()) {
        hideKeyboard();
      } else {
        finish();
      }
    }
    return false;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 1 is the one nextStep uses to start ValidatePhoneActivity. An OK result from
    // there is passed back, so the whole registration chain closes.
    if (resultCode == Activity.RESULT_OK && requestCode == 1) {
      setResult(Activity.RESULT_OK);
      finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public int initContentView() {
    return R.layout.activity_register_two;
  }

  @Override
  public int initVariableId() {
    return 312;
  }
}
