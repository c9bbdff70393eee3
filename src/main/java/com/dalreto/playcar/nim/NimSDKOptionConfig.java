/*
 * Builds the SDK options, reusing the saved notification settings, and picks a cache root
 * directory for the SDK.
 */
package com.dalreto.playcar.nim;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * 云信SDK初始化参数
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // 通知栏提醒设置沿用上次保存的配置
        options.statusBarNotificationConfig = UserPreferences.getStatusConfig();
        return options;
    }

    /**
     * 云信缓存根目录：优先外部缓存目录，不可用时用内部缓存目录
     */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The "/nim" subfolder is only named here; this method does not create it.
        return dir.getAbsolutePath() + "/nim";
    }
}
