package com.example.mediapicker.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Folders of the picker's own files (camera shots, crops) and saving a bitmap into them.
 */
public class FileUtils {

    public static String getCameraFolder(Context context) {
        return getFolder(context, "camera");
    }

    public static String getCropFolder(Context context) {
        return getFolder(context, "crop");
    }

    private static String getFolder(Context context, String name) {
        // getExternalFilesDir returns null when shared storage is unavailable. The app's internal
        // files directory is used instead.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File folder = new File(root, name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The path ends with the separator, so callers can append a file name directly.
        return folder.getAbsolutePath() + File.separator;
    }

    /** Writes the bitmap as a JPEG named by the current time, or returns null on failure. */
    public static File saveBitmap(String folder, Bitmap bitmap) {
        // The name is unique only per millisecond. A second save within the same millisecond
        // overwrites the first file.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 90 on the JPEG scale of 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
