package com.dalreto.playcar.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * App folders, copying and saving images, and Base64 of files.
 */
public final class FileUtils {
    private static final String APP_FOLDER = "playcar";

    private FileUtils() {
    }

    /**
     * Creates the folder if missing and returns its absolute path. The result of mkdirs is not
     * checked, so the path may still not exist.
     */
    private static String ensure(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * getExternalFilesDir returns null when external storage is unavailable; the internal files
     * folder with the same type name is used then.
     */
    private static File externalOrInternal(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        return dir != null ? dir : new File(context.getFilesDir(), type);
    }

    /** Public picture folder the user sees in the gallery, with an optional sub folder. */
    public static String getImageFolder(Context context, String subFolder) {
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // When the public pictures root is null, the folder is placed under the app-private
        // pictures folder instead.
        File dir = root != null ? new File(root, APP_FOLDER) : new File(externalOrInternal(context, Environment.DIRECTORY_PICTURES), APP_FOLDER);
        if (!TextUtils.isEmpty(subFolder)) {
            dir = new File(dir, subFolder);
        }
        return ensure(dir);
    }

    /** App-private picture folder (compressed uploads, images to forward). */
    public static String getImageFolderPrivate(Context context) {
        return ensure(externalOrInternal(context, Environment.DIRECTORY_PICTURES));
    }

    /** App-private folder for recorded videos and photos. */
    public static String getCameraFolder(Context context) {
        return ensure(externalOrInternal(context, Environment.DIRECTORY_DCIM));
    }

    /** Local path of an image: a local path as is, a URL downloaded through Glide's cache. Call off the main thread. */
    public static String getImagePath(Context context, String path) {
        if (TextUtils.isEmpty(path) || !(path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        try {
            // submit().get() blocks until Glide has the file, so this must not run on the main
            // thread.
            File file = Glide.with(context).downloadOnly().load(path).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any download failure gives null, and copyFile then treats the missing source as a
            // failed save.
            return null;
        }
    }

    /** Copies srcPath to destPath and adds it to the gallery; toasts the result when asked. */
    public static boolean copyFile(Context context, String srcPath, String destPath, boolean isShowToast) {
        boolean ok = false;
        if (!TextUtils.isEmpty(srcPath) && new File(srcPath).exists()) {
            // ensureParent creates the missing folders of destPath before the file is opened.
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(ensureParent(destPath))) {
                copy(in, out);
                ok = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Only a completed copy is handed to the media scanner.
        if (ok) {
            scanFile(context, destPath);
        }
        // The failure toast is also shown when srcPath is empty or does not exist.
        if (isShowToast) {
            ToastUtils.showShort(ok ? "已保存至" + destPath : "保存失败");
        }
        return ok;
    }

    /** Downloads (or copies) the image at url into the public picture folder as fileName, on a worker thread. */
    public static void saveImageToLocal(final Context context, final String url, final String fileName, final String toast) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This runs here rather than on the caller's thread because getImagePath blocks
                // while downloading.
                String src = getImagePath(context, url);
                String dest = getImageFolder(context, null) + File.separator + fileName;
                if (copyFile(context, src, dest, false)) {
                    ToastUtils.showShort(toast);
                } else {
                    ToastUtils.showShort("保存失败");
                }
            }
        }).start();
    }

    /** Writes the bitmap as JPEG into the public picture folder and toasts; description names it for the gallery. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName, String toast, String description) {
        // description prefixes every failure toast, so it should name the image for the user.
        if (bitmap == null) {
            ToastUtils.showShort(description + "保存失败");
            return false;
        }
        String dest = getImageFolder(context, null) + File.separator + fileName;
        try (OutputStream out = new FileOutputStream(ensureParent(dest))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort(description + "保存失败");
            return false;
        }
        scanFile(context, dest);
        ToastUtils.showShort(toast);
        return true;
    }

    /** Deletes everything inside dir, and dir itself when deleteSelf. */
    public static boolean deleteDir(File dir, boolean deleteSelf) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        boolean ok = true;
        // listFiles returns null if dir is not a directory or cannot be read; then only dir itself
        // is handled.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // The &= keeps going after a failed delete, so as much as possible is removed,
                    // but the result is false if any delete failed.
                    ok &= deleteDir(child, true);
                } else {
                    ok &= child.delete();
                }
            }
        }
        if (deleteSelf) {
            // The directory is deleted last, because a directory must be empty before delete can
            // succeed.
            ok &= dir.delete();
        }
        return ok;
    }

    /** File content as Base64 (default flags, lines wrapped); null when it cannot be read. */
    public static String fileToBase64(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return bytesToBase64(out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String bytesToBase64(ByteArrayOutputStream stream) {
        // Base64.DEFAULT wraps the output with line breaks, so the text contains newlines.
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    private static File ensureParent(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1 at end of stream. Neither stream is closed
        // here.
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    private static void scanFile(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }
}
