/*
 * Holds the application context and forwards the logged-in account to NimUIKit. setContext must
 * run first, or getContext returns null.
 */
package com.dalreto.playcar.nim;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 云信全局缓存：应用上下文和当前登录的云信帐号（帐号交给 UIKit 保存）
 */
public class DemoCache {

    private static Context context;

    public static void clear() {
        NimUIKit.setAccount(null);
    }

    public static void setAccount(String account) {
        NimUIKit.setAccount(account);
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Keeps the application context rather than the one passed in, so an activity handed in
        // here is not retained.
        DemoCache.context = context.getApplicationContext();
    }
}
