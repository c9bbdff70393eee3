/*
 * Shows a full-width password dialog for confirming a withdrawal, with a close button and no way
 * to cancel it by back press or outside touch. Each edit of the password field is reported to the
 * registered listener. Any length other than six characters calls onError, and exactly six
 * characters calls onSuccess with the MD5 hash from Md5Utils. setMoney fills in the amount and fee
 * lines and clears the field, so it is meant to run before each show.
 */
package com.dalreto.playcar.business.mine.wallet.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.DialogWalletWithdrawPasswordBinding;
import com.dalreto.playcar.utils.Md5Utils;

/**
 * 提现输入密码 Dialog
 */
public class WalletWithdrawDialog extends Dialog {
    private final double poundAge = 0.01;
    private onPassWordListener listener;
    private DialogWalletWithdrawPasswordBinding binding;


    /**
     * Uses the Dialog_input style; the content view is inflated once here and reused each time the
     * dialog is shown again.
     */
    WalletWithdrawDialog(Context context) {
        super(context, R.style.Dialog_input);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wallet_withdraw_password, null, false);
        setContentView(binding.getRoot());
        // The dialog can only be closed by the close text or by the caller dismissing it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.passInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener registered, input is ignored; the listener should be set before
                // the user can type.
                if (listener == null) {
                    return;
                }
                // Reports every partial entry as an error, so onError fires on each keystroke
                // until six characters are present.
                if (TextUtils.isEmpty(s) || s.length() != 6) {
                    listener.onError();
                } else {
                    // Only the hash leaves the dialog; the plain text stays in the field.
                    String pwd = Md5Utils.getMD5(s.toString());
                    listener.onSuccess(pwd);
                }
            }
        });

    }


    /**
     * Values are concatenated as doubles, so 50 shows as "50.0". Clearing the field also triggers
     * the watcher, which calls onError for the empty text when a listener is set.
     */
    public void setMoney(double money, double poundage) {
        binding.setMoney("提现金额 ¥ " + money);
        binding.setPoundage("额外扣除 ¥ " + poundage + "手续费");
        binding.passInput.setText("");
    }


    @Override
    public void show() {
        super.show();

        //弹窗宽度铺满屏幕
        Window window = getWindow();
        // The size is changed after super.show(), so it applies to the window as shown; getWindow
        // can return null, hence the guard.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width  = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    public void setOnPassWordListener(onPassWordListener listener) {
        this.listener = listener;
    }


    /**
     * Callback used by WalletWithdrawViewModel to receive the hashed password or an invalid-length
     * notice.
     */
    public interface onPassWordListener {
        void onSuccess(String password);

        void onError();
    }

}
