/*
 * Bottom-anchored dialog that shows a data-bound password field and hands the text to its listener
 * once the bound value reaches six characters. The layout binding receives this dialog, and a
 * change callback on password starts the check. show raises the soft keyboard after a short delay,
 * and dismiss hides it before closing.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetActivity;
import com.dalreto.playcar.databinding.DialogPasswordInputBinding;

/**
 * 密码输入对话框
 */
public class PasswordInputDialog extends Dialog {

    private DialogPasswordInputBinding binding;
    private PasswordCheckListener passwordCheckListener;
    /**
     * Bound password text. Every change is checked against the six-character length.
     */
    public ObservableField<String> password = new ObservableField<>("");

    public PasswordInputDialog(@NonNull Context context) {
        super(context,R.style.Dialog_grey);
        init();
    }

    public void init(){
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_password_input,null,false);
        binding.setDialog(this);
        setContentView(binding.getRoot());

        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The check fires only at exactly six characters, so each completed entry triggers
                // it once. Setting the value back to empty re-arms it.
                if(password.get() != null && password.get().length() == 6){
                    checkPassword();
                }
            }
        });

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();

            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // Full width, content height, pinned to the bottom centre of the screen.
            onWindowAttributesChanged(wl);
        }
    }

    @Override
    public void show() {
        super.show();
        // Posted on the field with a 100 ms delay, so the keyboard request runs after the dialog
        // window has been shown.
        binding.passInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyBoard(binding.passInput);
            }
        },100);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the field is still attached to its
        // window.
        hideKeyBoard(binding.passInput);
        super.dismiss();
    }

    /**
     * 密码检验
     */
    private void checkPassword(){
        if(passwordCheckListener != null){
            passwordCheckListener.passwordCheckOK(password.get());
        }
    }

    /**
     * 隐藏键盘
     */
    protected boolean hideKeyBoard(View editText){
        if(editText == null){
            return false;
        }
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                return imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e){
            return false;
        }
        return false;
    }

    /**
     * 显示键盘
     */
    protected void showKeyBoard(View editText){
        if(editText == null){
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputManager != null) {
            // Focus comes first so the soft input attaches to this field.
            editText.requestFocus();
            inputManager.showSoftInput(editText, 0);
        }
    }

    public void editPassword(){
        // Opens the pay-password setting screen.
        PayPasswordSetActivity.start(getContext(),true);
    }

    public void setPasswordCheckListener(PasswordCheckListener passwordCheckListener){
        this.passwordCheckListener = passwordCheckListener;
    }

    /**
     * Receives the six-character entry. This dialog itself does not verify it.
     */
    public interface PasswordCheckListener{
        void passwordCheckOK(String password);
    }
}
