/*
 * Shows a one-button notice in the grey dialog style. The button only dismisses it, and each
 * show() widens the window to 80% of the screen width.
 */
package com.dalreto.playcar.business.home.drift;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;

/**
 * 气球投放成功弹窗
 */
public class ReleaseSuccessDialog extends Dialog {

    public ReleaseSuccessDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        setContentView(R.layout.dialog_drift_release_success);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The width is set after super.show(), once the window exists. For example, a 1080px-wide
        // display gives (int)(1080 * 0.8) = 864px.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
    }
}
