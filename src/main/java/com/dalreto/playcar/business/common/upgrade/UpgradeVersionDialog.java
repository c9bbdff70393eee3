/*
 * Shows the release notes for an app upgrade and, once the download starts, its progress. All
 * visible state is held in observable fields bound into the dialog_upgrade_version layout.
 * initData decides whether the dialog may be cancelled, and toUpgrade forwards the upgrade action
 * to the listener set by the caller.
 */
package com.dalreto.playcar.business.common.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.DialogUpgradeVersionBinding;

/**
 * 更新APP
 */

public class UpgradeVersionDialog extends Dialog {
    private DialogUpgradeVersionBinding binding;
    public ObservableField<String> content = new ObservableField<>();
    public ObservableBoolean must = new ObservableBoolean(false);
    /**
     * Download percentage from 0 to 100, written by UpgradeManager together with inDowning.
     */
    public ObservableInt progress = new ObservableInt(0);
    public ObservableBoolean inDowning = new ObservableBoolean(false);
    private UpgradeDialogListener upgradeDialogListener;

    public UpgradeVersionDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_upgrade_version, null, false);
        // Gives the layout access to this dialog's observable fields and methods.
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }

    public void initData(boolean isMust, String versionContent) {
        must.set(isMust);
        // A forced upgrade blocks both the back key and outside touches; an optional one allows
        // both.
        if (must.get()) {
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
        } else {
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
        }
        content.set(versionContent);
    }

    public void toUpgrade() {
        // Without a listener the action does nothing.
        if (upgradeDialogListener != null) {
            upgradeDialogListener.upgradeOnClick();
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        if (window != null) {
            // Applied after super.show(): the decor padding is cleared and the width is set to
            // MATCH_PARENT, so the content spans the window width, centered, with the height
            // following the content.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
    }

    public void setUpgradeDialogListener(UpgradeDialogListener upgradeDialogListener) {
        this.upgradeDialogListener = upgradeDialogListener;
    }

    public interface UpgradeDialogListener {
        void upgradeOnClick();
    }
}
