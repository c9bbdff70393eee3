/*
 * Reads an installed package's display label and version name from the package manager, returning
 * "" when the package is not installed.
 */
package com.dalreto.playcar.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Name and version of an installed package.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppName(String packageName, Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            // loadLabel returns a CharSequence, and String.valueOf turns it into plain text.
            return String.valueOf(info.loadLabel(pm));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionName(String packageName, Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // A package's versionName can be null, and that case also maps to "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
