/*
 * Saves a VoiceFileBean under its download URL in the SPUtils store named by SP_NAME. Callers
 * reach it only through the lazily created shared instance.
 */
package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.VoiceFileBean;

/**
 * Remembers where downloaded files were saved, keyed by their download URL.
 */
public final class FileSPUtils {
    private static final String SP_NAME = "file_sp";
    private static FileSPUtils sInstance;

    private FileSPUtils() {
    }

    /**
     * Synchronized so that two threads making the first call at the same moment cannot each create
     * an instance.
     */
    public static synchronized FileSPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new FileSPUtils();
        }
        return sInstance;
    }

    public void saveVoiceFilePath(String url, VoiceFileBean fileBean) {
        SPUtils.getInstance(SP_NAME).saveSerializable(url, fileBean);
    }
}
