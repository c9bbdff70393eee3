/*
 * Collects a red-packet amount in a full-width dialog and checks it on send before reporting to a
 * PKDialogOnClick listener. The text lives in money, which the layout receives through
 * setInputDialog. show clears it and forces the soft keyboard visible, and dismiss hides the
 * keyboard first. Empty or zero amounts call the no-argument onClick, amounts above 5 show a
 * toast, and anything else is passed on as a float.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.databinding.DialogRedPkBinding;
import com.dalreto.playcar.utils.ToastUtils;

/**
 * 重写键盘弹出及消息
 */

public class RedInputDialog extends Dialog {

    public ObservableField<String> money = new ObservableField<>("");

    private PKDialogOnClick pkDialogOnClick;
    private DialogRedPkBinding binding;

    /**
     * This constructor does not call init, so a dialog built through it has no binding; dismiss
     * and show check for that.
     */
    public RedInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RedInputDialog(@NonNull Context context) {
        this(context, R.style.Dialog_grey);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_red_pk, null, false);
        binding.setInputDialog(this);
        setContentView(binding.getRoot());

        binding.setSendOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Traced: "" or "0.00" calls onClick(), "5" calls onClick(5.0f), "5.01" only shows
                // the toast, and "." returns with no callback.
                if (TextUtils.isEmpty(money.get())) {
                    if (pkDialogOnClick != null) {
                        pkDialogOnClick.onClick();
                    }
                    return;
                }
                // Text that Float.valueOf cannot parse, such as a lone ".", is ignored.
                Float aFloat;
                try {
                    aFloat = Float.valueOf(money.get());
                } catch (NumberFormatException e) {
                    return;
                }

                if (aFloat == 0) {
                    if (pkDialogOnClick != null) {
                        pkDialogOnClick.onClick();
                    }
                    return;
                }

                if (aFloat > 5) {
                    ToastUtils.showShort("红包金额最多5元");
                    return;
                }
                if (pkDialogOnClick != null) {
                    pkDialogOnClick.onClick(aFloat);
                }
            }
        });

        binding.setCloseOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        if (binding != null) {
            // The keyboard is hidden before super.dismiss, while the input's window token is still
            // attached.
            hideKeyBoard(binding.etRed);
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        if (binding != null) {
            // Clearing both the EditText and money resets the amount each time the dialog is
            // reopened.
            binding.etRed.setText("");
            money.set("");
        }
        Window window = getWindow();
        if (window != null) {
            // ALWAYS_VISIBLE raises the keyboard when the window gains focus, and ADJUST_RESIZE
            // lets the window resize to stay above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            // The window starts at x 0 and y BaseApplication.screenHeight measured from the top,
            // spanning the full width.
            lp.y = BaseApplication.screenHeight;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.TOP;
            onWindowAttributesChanged(lp);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param editText 输入框
     */
    protected boolean hideKeyBoard(View editText) {
        // Returns true only when the input method manager reports the keyboard was hidden; a null
        // view, a missing service or any exception gives false.
        if (editText == null) {
            return false;
        }
        // 隐藏键盘
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//获取系统服务
            if (imm != null) {
                //隐藏键盘
                return imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public void setPkDialogOnClick(PKDialogOnClick pkDialogOnClick) {
        this.pkDialogOnClick = pkDialogOnClick;
    }

    /**
     * onClick(float) receives a parsed nonzero amount no greater than 5; onClick() signals an
     * empty or zero amount.
     */
    public interface PKDialogOnClick {
        void onClick(float money);

        void onClick();
    }
}
