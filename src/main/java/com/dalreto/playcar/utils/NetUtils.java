/*
 * Reduces the active connection and the SIM operator to small int codes. getNetworkState gives
 * NONE when there is no active or connected network and WIFI for Wi-Fi. Any other non-mobile type
 * is reported as MOBILE. For mobile it maps the radio subtype to 2G, 3G or 4G, and an unlisted
 * subtype also falls back to MOBILE. getNetOperator matches the SIM operator text exactly against
 * fixed codes. Both read the system services through Utils.getContext, so Utils.init must run
 * before either call.
 */
package com.dalreto.playcar.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Network type and carrier, sent in the request headers.
 */
public final class NetUtils {
    /**
     * These int values are what callers receive, so renumbering one changes what gets reported.
     */
    private static final int NETWORK_NONE = 0;
    private static final int NETWORK_WIFI = 1;
    private static final int NETWORK_2G = 2;
    private static final int NETWORK_3G = 3;
    private static final int NETWORK_4G = 4;
    private static final int NETWORK_MOBILE = 5;

    private static final int OPERATOR_UNKNOWN = 0;
    private static final int OPERATOR_CHINA_MOBILE = 1;
    private static final int OPERATOR_CHINA_UNICOM = 2;
    private static final int OPERATOR_CHINA_TELECOM = 3;

    private NetUtils() {
    }

    /** One of the NETWORK_ codes. */
    public static int getNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network, rather than
        // throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // A connected type that is neither Wi-Fi nor mobile, such as Ethernet, is reported as the
        // generic MOBILE code.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            // Subtypes newer than LTE, or unknown ones, are not listed and land here as MOBILE.
            default:
                return NETWORK_MOBILE;
        }
    }

    /** One of the OPERATOR_ codes, from the SIM's MCC+MNC. */
    public static int getNetOperator() {
        TelephonyManager tm = (TelephonyManager) Utils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Without a SIM, or before the SIM is ready, the operator text is empty and the result is
        // UNKNOWN.
        String operator = tm == null ? null : tm.getSimOperator();
        if (TextUtils.isEmpty(operator)) {
            return OPERATOR_UNKNOWN;
        }
        // Only exact string matches count, so any operator code not listed here returns UNKNOWN.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
                return OPERATOR_CHINA_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return OPERATOR_CHINA_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return OPERATOR_CHINA_TELECOM;
            default:
                return OPERATOR_UNKNOWN;
        }
    }
}
