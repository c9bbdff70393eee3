/*
 * Saves and reads the IM account and token in their own SPUtils file, separate from the app's
 * default one.
 */
package com.dalreto.playcar.nim;

import com.dalreto.playcar.utils.SPUtils;

/**
 * 云信登录信息（帐号、token），自动登录时使用
 */
public class NimPreferences {

    private static final String SP_NAME = "nim_preferences";
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        SPUtils.getInstance(SP_NAME).put(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return SPUtils.getInstance(SP_NAME).getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        SPUtils.getInstance(SP_NAME).put(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return SPUtils.getInstance(SP_NAME).getString(KEY_USER_TOKEN);
    }

    /**
     * Clears the whole nim_preferences file, so any other key stored there is removed too.
     */
    public static void clear() {
        SPUtils.getInstance(SP_NAME).clear();
    }
}
