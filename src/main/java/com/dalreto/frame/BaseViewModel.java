/*
 * Base view model that holds a Context and offers loading dialog, toast and navigation helpers
 * built on it; hosts call onCreate and onDestroy through IBaseViewModel. The toast and result
 * helpers cast the context to Activity, and toasts are only shown when that activity is a
 * BaseActivity.
 */
package com.dalreto.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalreto.widget.LoadingDialog;

public class BaseViewModel implements IBaseViewModel {

    /**
     * Null when built with the no-argument constructor; every dialog, toast and navigation helper
     * here depends on it.
     */
    protected Context context;
    protected LoadingDialog mDialog;

    public ObservableBoolean isLightMode = new ObservableBoolean(true);

    public ObservableFloat rotateYRate = new ObservableFloat(0);
    public ObservableFloat rotateXRate = new ObservableFloat(0);

    public BaseViewModel() {

    }

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public BaseViewModel(Fragment fragment) {
        // Fragment.getContext() is null before the fragment is attached, which leaves context
        // null.
        this(fragment.getContext());
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }


    /**
     * Reuses an existing dialog with whatever cancelable setting it already has.
     */
    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = getLoadingDialog();
            mDialog.show();
        }
    }

    protected LoadingDialog getLoadingDialog() {
        return new LoadingDialog(context);
    }

    /**
     * Unlike BaseActivity.showDialog, this also updates cancelable on an existing dialog.
     */
    public void showDialog(boolean cancelable) {
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
            mDialog.show();
        } else {
            mDialog = getLoadingDialog();
            mDialog.setCancelable(cancelable);
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showDefaultToast(String msg) {
        // The cast comes before the instanceof check, so context must be an Activity or null; a
        // null context or a non-BaseActivity host shows nothing.
        Activity activity = (Activity) context;
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showDefaultToast(msg);
        }
    }

    public void showSuccessToast(String msg) {
        Activity activity = (Activity) context;
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showSuccessToast(msg);
        }
    }

    public void showFailToast(String msg) {
        Activity activity = (Activity) context;
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showFailToast(msg);
        }
    }

    public void startActivity(Class<?> clz) {
        context.startActivity(new Intent(context, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, clz), requestCode);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
