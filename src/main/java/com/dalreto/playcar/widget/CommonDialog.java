package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.databinding.DialogCommonBinding;

/**
 * Centered dialog with a title, content and up to two buttons, all taken from a DialogBean
 * (texts, colours, visibility and click listeners are bound).
 */
public class CommonDialog extends Dialog {

    private DialogCommonBinding binding;

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        // No parent is given because setContentView attaches the root to the dialog window.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_common, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    public CommonDialog(@NonNull Context context, DialogBean dialogBean) {
        this(context);
        // Binds the bean at once, so the dialog can be shown straight after construction.
        setDialogBean(dialogBean);
    }

    public void setDialogBean(DialogBean dialogBean) {
        binding.setDialog(dialogBean);
        // Runs the bindings now rather than on the next frame, so the bean's values show before
        // show().
        binding.executePendingBindings();
    }
}
