/* Stand-in for the IM UI kit: tells picture files by their extension (true means a picture). */
package com.netease.nim.uikit.common.util.media;

public class ImageUtil {

    public static boolean isInvalidPictureFile(String path) {
        if (path == null) {
            return false;
        }
        String p = path.toLowerCase();
        return p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".png") || p.endsWith(".bmp")
                || p.endsWith(".gif") || p.endsWith(".webp");
    }
}
