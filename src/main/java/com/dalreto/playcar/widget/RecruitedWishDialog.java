/*
 * Shows a centred, wrap-content dialog with a contact action and a cancel action. Contact is
 * forwarded to the listener set through setDialogOnClickLisenter, and cancel dismisses.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.DialogRecruitedWishBinding;

public class RecruitedWishDialog extends Dialog {

    private DialogOnClickLisenter dialogOnClickLisenter;

    public RecruitedWishDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        init();
    }

    private void init() {
        DialogRecruitedWishBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_recruited_wish, null, false);
        setContentView(binding.getRoot());

        binding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact tap does not dismiss the dialog; closing it is left to the listener,
                // the cancel button or a back press.
                if (dialogOnClickLisenter != null) {
                    dialogOnClickLisenter.contactOnClick();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Back press and taps outside the window also dismiss.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            // Layout params are changed in place and passed to onWindowAttributesChanged so the
            // dialog wraps its content, sits in the screen centre and uses the main_menu_animstyle
            // animations.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            onWindowAttributesChanged(lp);
        }
    }

    public interface DialogOnClickLisenter {
        void contactOnClick();
    }

    public void setDialogOnClickLisenter(DialogOnClickLisenter dialogOnClickLisenter) {
        this.dialogOnClickLisenter = dialogOnClickLisenter;
    }
}
