/*
 * Keeps at most one toast on screen: each show cancels the previous sToast on the main thread
 * before creating the next. Calls from background threads are posted to a main-looper Handler, and
 * calls already on the main thread run at once. setView and setGravity only store static settings.
 * showCustomShort copies those settings on the calling thread, so changes made after the call do
 * not affect a toast that is still waiting to be posted.
 */
package com.dalreto.playcar.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * Toasts from any thread, through the application context of Utils. A custom view set with
 * setView is shown only by showCustomShort, with the gravity from setGravity.
 */
public final class ToastUtils {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;
    private static View sCustomView;
    /**
     * -1 means no gravity has been set, so the custom toast keeps the platform's default position.
     */
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
    }

    public static void setView(View view) {
        sCustomView = view;
    }

    public static void setView(@LayoutRes int layoutId) {
        // The view is inflated with no parent, so the layout_ attributes on its root are not
        // applied.
        sCustomView = LayoutInflater.from(Utils.getContext()).inflate(layoutId, null);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        show(Utils.getContext().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /** Shows the view given to setView; nothing when none is set. */
    public static void showCustomShort() {
        final View view = sCustomView;
        if (view == null) {
            return;
        }
        final int gravity = sGravity;
        final int x = sXOffset;
        final int y = sYOffset;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Cancelling before reassigning lets rapid calls replace the visible toast instead
                // of queueing behind it.
                cancel();
                sToast = new Toast(Utils.getContext());
                sToast.setView(view);
                sToast.setDuration(Toast.LENGTH_SHORT);
                if (gravity != -1) {
                    sToast.setGravity(gravity, x, y);
                }
                sToast.show();
            }
        });
    }

    private static void show(final CharSequence text, final int duration) {
        // Null or empty text shows nothing and leaves any current toast alone.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                cancel();
                sToast = Toast.makeText(Utils.getContext(), text, duration);
                sToast.show();
            }
        });
    }

    private static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void runOnMain(Runnable runnable) {
        // Running inline on the main thread avoids a needless post, which keeps the call order the
        // same as the show order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sHandler.post(runnable);
        }
    }
}
