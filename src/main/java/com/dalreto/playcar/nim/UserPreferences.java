/*
 * Keeps the IM notification settings in their own SPUtils file: a master notification switch, a
 * ring switch, and the ring, vibrate and hide-content fields of StatusBarNotificationConfig.
 * getStatusConfig starts from a new config and uses each field's current value as the default when
 * reading it. As a result, fields never saved keep the SDK's defaults. setStatusConfig writes the
 * same three keys back.
 */
package com.dalreto.playcar.nim;

import com.dalreto.playcar.utils.SPUtils;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 云信消息提醒设置（通知开关、铃声、震动、通知详情）
 */
public class UserPreferences {

    private static final String SP_NAME = "nim_user_preferences";
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_RING_TOGGLE = "ring_toggle";
    private static final String KEY_STATUS_RING = "status_config_ring";
    private static final String KEY_STATUS_VIBRATE = "status_config_vibrate";
    private static final String KEY_STATUS_HIDE_CONTENT = "status_config_hide_content";

    public static void setNotificationToggle(boolean on) {
        sp().put(KEY_NOTIFICATION_TOGGLE, on);
    }

    public static boolean getNotificationToggle() {
        // Defaults to on, so notifications show until the user turns them off.
        return sp().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setRingToggle(boolean on) {
        // Written under its own key. getStatusConfig reads KEY_STATUS_RING instead, so this value
        // does not feed into the notification config.
        sp().put(KEY_RING_TOGGLE, on);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = sp().getBoolean(KEY_STATUS_RING, config.ring);
        config.vibrate = sp().getBoolean(KEY_STATUS_VIBRATE, config.vibrate);
        config.hideContent = sp().getBoolean(KEY_STATUS_HIDE_CONTENT, config.hideContent);
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        sp().put(KEY_STATUS_RING, config.ring);
        sp().put(KEY_STATUS_VIBRATE, config.vibrate);
        sp().put(KEY_STATUS_HIDE_CONTENT, config.hideContent);
    }

    private static SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }
}
