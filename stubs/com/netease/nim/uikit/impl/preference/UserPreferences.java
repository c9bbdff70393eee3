/* Stand-in for the IM UI kit: the kit's own stored settings (message text size, earpiece mode, ...). */
package com.netease.nim.uikit.impl.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;

public class UserPreferences {
    public static final String KEY_TEXT_SIZE = "message_item_text_size";
    private static final String KEY_EARPHONE_MODE = "earphone_mode";
    private static final int DEFAULT_TEXT_SIZE = 16;

    public static int getInt(String key) {
        return getInt(key, KEY_TEXT_SIZE.equals(key) ? DEFAULT_TEXT_SIZE : 0);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean isEarPhoneModeEnable() {
        return sp().getBoolean(KEY_EARPHONE_MODE, false);
    }

    public static void setEarPhoneModeEnable(boolean on) {
        sp().edit().putBoolean(KEY_EARPHONE_MODE, on).apply();
    }

    private static SharedPreferences sp() {
        return NimUIKit.getContext().getSharedPreferences("UIKit", Context.MODE_PRIVATE);
    }
}
