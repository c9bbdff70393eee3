/*
 * Keeps the application context that the other utils read through getContext. init must run once
 * before any of them, otherwise getContext throws. The rest are stateless helpers: dp and pixel
 * conversion with rounding, a zero check on numeric text, the haversine distance between two
 * LatLng points, and a query-string parser.
 */
package com.dalreto.playcar.utils;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the application context for the other utils, and small unit helpers.
 */
public final class Utils {
    private static Context sContext;

    private Utils() {
    }

    public static void init(Application app) {
        // Storing the application context, not the passed object, lets the static field outlive
        // any activity.
        sContext = app.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new NullPointerException("Utils.init(application) has not been called");
        }
        return sContext;
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel. For
        // example, 10dp at density 2.75 is 27.5 + 0.5 = 28.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** True for an empty level text or one that reads as the number 0. */
    public static boolean isZeroStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        try {
            // For example, "0.00" and " 0 " give true, "1" gives false, and non-numeric text like
            // "abc" also gives false.
            return Double.parseDouble(str.trim()) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Great-circle distance in metres; -1 when a point is missing. */
    public static double getDistance(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return -1;
        }
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        // Haversine form: a is the squared half-chord between the points. The atan2 of its square
        // roots yields half the central angle, and scaling by 6371000 gives metres on a sphere of
        // that radius.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Query parameters of a URL (keys lower-cased); empty when there is no query. */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        int start = url.indexOf('?');
        // A URL with no "?" or one ending in "?" has no query and gives an empty map.
        if (start < 0 || start == url.length() - 1) {
            return map;
        }
        String query = url.substring(start + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        // For example, "x?Id=5&name=a%20b&flag#top" gives {"id"="5", "name"="a b", "flag"=""}.
        // Empty pairs from "&&" are skipped, and a repeated key keeps its last value.
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(key.toLowerCase(), Uri.decode(value));
        }
        return map;
    }
}
