/*
 * Checks by package name whether either of two map apps is installed, and builds a driving route
 * URI for the app in GD_MAP_PACKAGE. isInstalled treats a NameNotFoundException as not installed.
 */
package com.dalreto.playcar.utils;

import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Hands a route over to an installed map app.
 */
public final class OpenLocalMapUtil {
    private static final String GD_MAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";

    private OpenLocalMapUtil() {
    }

    private static boolean isInstalled(String packageName) {
        try {
            Utils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(GD_MAP_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_MAP_PACKAGE);
    }

    /** Gaode (AMap) route-plan URI from the start point to the destination, driving. */
    public static String getGdMapUri(String appName, String slat, String slon, String sname,
                                     String dlat, String dlon, String dname) {
        // Only the app name and the two place names are URI-encoded. The coordinates are inserted
        // verbatim, so callers must pass plain decimal text. The dev and t values are fixed.
        return "amapuri://route/plan/?sourceApplication=" + Uri.encode(appName)
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname)
                + "&dev=0&t=0";
    }
}
