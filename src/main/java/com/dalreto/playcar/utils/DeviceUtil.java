/*
 * Gathers identifiers of the device and of this app from system settings, network interfaces,
 * build constants, the telephony service and the package manager. Getters that can fail or be
 * refused turn a null, a missing permission or an exception into "". The telephony getters share
 * one helper that hands back no manager unless the phone-state permission is granted.
 */
package com.dalreto.playcar.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts sent with every request. Values the system withholds come back as "".
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static String getAndroidId(Context context) {
        // Settings.Secure can return null, which is mapped to "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** MAC of wlan0, e.g. "02:00:00:00:00:00" where the system hides it; "" when absent. */
    public static String getMacAddress() {
        try {
            // Only the interface named wlan0, compared ignoring case, is used. The first such
            // interface decides the result, and one with no hardware address returns "" without
            // trying other interfaces.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // Each byte becomes two upper-case hex digits joined by colons. The formatter
                    // treats a negative byte as unsigned, so -1 becomes "FF".
                    builder.append(String.format("%02X", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            // Any failure while listing interfaces, including a null enumeration rejected by
            // Collections.list, falls through to "".
            e.printStackTrace();
        }
        return "";
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns null when READ_PHONE_STATE is not granted, and both telephony getters check for that
     * null before use. It uses the app-wide context from Utils rather than a context passed in.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static TelephonyManager telephony() {
        Context context = Utils.getContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        try {
            TelephonyManager tm = telephony();
            // Any exception thrown by the manager also ends in "".
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI() {
        try {
            TelephonyManager tm = telephony();
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        // Gives the version of this app itself by passing its own package name to AppUtils.
        return AppUtils.getAppVersionName(context.getPackageName(), context);
    }

    /** A meta-data value of the application from the manifest; "" when absent. */
    public static String getMetaData(Context context, String key) {
        try {
            // GET_META_DATA is needed for metaData to be filled in. Values of any type become text
            // through String.valueOf, so an integer 5 becomes "5".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
