package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.databinding.DialogCheckPasswordBinding;

/**
 * Centered dialog asking for the login password; the typed text goes into the DialogBean's
 * content, and the buttons come from the bean.
 */
public class CheckPasswordDialog extends Dialog {

    private final DialogCheckPasswordBinding binding;

    public CheckPasswordDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        // Inflated without a parent because setContentView puts the root into the dialog window.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_check_password, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    public void setDialogBean(DialogBean dialogBean) {
        binding.setDialog(dialogBean);
        // Applies the bean now, so its texts and listeners are in place before show().
        binding.executePendingBindings();
    }
}
