/* Stand-in for the IM UI kit: paths for files the kit writes, under UIKitOptions.appCacheDir. */
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class StorageUtil {
    private static String root;

    public static void init(Context context, String rootPath) {
        root = !TextUtils.isEmpty(rootPath) ? rootPath : context.getFilesDir().getPath() + "/nim";
    }

    public static String getWritePath(String fileName, StorageType type) {
        File dir = new File(root, type.getStoragePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getPath();
    }
}
