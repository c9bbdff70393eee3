/*
 * Reads the pixel width and height from the given context's resource display metrics, and keeps no
 * state between calls.
 */
package com.dalreto.playcar.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
