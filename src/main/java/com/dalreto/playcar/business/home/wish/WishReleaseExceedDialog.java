/*
 * Notice dialog built from a fixed layout, with one OK view that only closes it. It can also be
 * left by back or by tapping outside, and its window is sized to its content and centred.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;

/**
 * Told when the user already has as many open wishes as allowed.
 */
public class WishReleaseExceedDialog extends Dialog {

    public WishReleaseExceedDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        setContentView(R.layout.dialog_wish_release_exceed);
        // The OK view is looked up after setContentView, since before that the dialog has no views
        // to search.
        findViewById(R.id.tv_wish_exceed_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // Window attributes are changed in place and written back, so the style's other attributes
        // are kept.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }
}
