/*
 * A centred dialog with the grey dialog style whose data-bound layout has an open button and a
 * close icon. The open button only forwards to the caller's listener and never dismisses the
 * dialog. The close icon only dismisses it.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.DialogLocationPermissionBinding;

public class LocationPermissionDialog extends Dialog {

    private DialogLocationPermissionBinding binding;
    private DialogOnClickListener dialogOnClickListener;

    public LocationPermissionDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);

        init(context);
    }

    private void init(Context mContext) {

        // Inflated with no parent and then set as the content, so the binding's root is the whole
        // dialog body.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_location_permission, null, false);

        setContentView(binding.getRoot());

        // Reads the field when tapped, so a listener set any time after construction is used. With
        // none set, the tap does nothing and the dialog stays open, so the caller must dismiss it
        // if it should close.
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOnClickListener != null) {
                    dialogOnClickListener.onClick();
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // getWindow can return null, so gravity is only applied when a window exists.
        Window window = getWindow();

        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }


    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }

    public interface DialogOnClickListener {
        void onClick();
    }
}
