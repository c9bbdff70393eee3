/* Stand-in for the IM UI kit: moves attachment files on disk. */
package com.netease.nim.uikit.common.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AttachmentStore {

    public static boolean move(String srcPath, String dstPath) {
        File src = new File(srcPath);
        File dst = new File(dstPath);
        if (!src.exists()) {
            return false;
        }
        if (src.equals(dst)) {
            return true;
        }
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        if (src.renameTo(dst)) {
            return true;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            return false;
        }
        return src.delete();
    }
}
