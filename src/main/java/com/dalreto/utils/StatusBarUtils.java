package com.dalreto.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: draw the content under a transparent status bar, size the layout's
 * v_status_bar placeholder to the bar's height, and switch between dark and light bar icons.
 */
public class StatusBarUtils {

    /** Lays the window out under a transparent status bar. */
    public static void setImage(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop the window paints the bar itself, transparent. The translucent flag
            // would add a dark scrim.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Below Lollipop only the translucent flag exists.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View decor = window.getDecorView();
        // ORed into the existing flags so the icon mode stays. LAYOUT_FULLSCREEN puts content
        // under the bar, which the placeholder then makes room for.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Gives statusBarView the status bar's height when the screen is immersive (content under the
     * bar), else hides it. A null view is skipped.
     */
    public static void initStatusBar(Activity activity, View statusBarView, boolean isImmersive) {
        if (activity == null || statusBarView == null) {
            return;
        }
        if (isImmersive) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            // A view without a parent may have no params, so new ones are made.
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            }
            // Becomes 0 if the platform height can't be found.
            params.height = getStatusBarHeight(activity);
            statusBarView.setLayoutParams(params);
            statusBarView.setVisibility(View.VISIBLE);
        } else {
            statusBarView.setVisibility(View.GONE);
        }
    }

    /** As above, then dark icons on a light bar when isLightMode, else light icons. */
    public static void initStatusBar(Activity activity, View statusBarView, boolean isImmersive, boolean isLightMode) {
        // A null statusBarView still lets the icon mode apply; only a null activity stops it.
        initStatusBar(activity, statusBarView, isImmersive);
        if (activity == null) {
            return;
        }
        if (isLightMode) {
            StatusBarLightMode(activity);
        } else {
            StatusBarDarkMode(activity);
        }
    }

    /** Dark status bar icons, for light backgrounds. */
    public static void StatusBarLightMode(Activity activity) {
        // The light-bar flag exists from Marshmallow. Earlier versions keep their icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Light status bar icons, for dark backgrounds. */
    public static void StatusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Clears only this bit and leaves the other flags.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the platform's resources. Returns 0 when it is missing.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
