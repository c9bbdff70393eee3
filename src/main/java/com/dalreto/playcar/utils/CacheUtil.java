/*
 * Measures and empties the app's internal and external cache folders, reporting the size as
 * megabytes to at most two decimals.
 */
package com.dalreto.playcar.utils;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's cache folders.
 */
public final class CacheUtil {
    private CacheUtil() {
    }

    /** Size of the internal and external cache folders, e.g. "0MB", "1.25MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        // The external cache folder can be null, and folderSize counts a null folder as 0. For
        // example, 1310720 bytes divided by 1024 twice is 1.25, which gives "1.25MB".
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return ConvertUtils.doubleFormat2_Num(size / 1024.0 / 1024.0) + "MB";
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteDir(context.getCacheDir(), false);
        FileUtils.deleteDir(context.getExternalCacheDir(), false);
    }

    /**
     * Recursive: a file contributes its length and a folder the sum of its children. listFiles
     * returns null when the folder cannot be read, and that case adds nothing.
     */
    private static long folderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += folderSize(file);
            }
        }
        return size;
    }
}
