/* Stand-in for the IM UI kit: turns a photo result (scaled/original path lists) into image files to send. */
package com.netease.nim.uikit.business.session.helper;

import android.content.Intent;

import java.io.File;
import java.util.List;

public class SendImageHelper {

    public interface Callback {
        void sendImage(File file, boolean isOrig);
    }

    public static void sendImageAfterPreviewPhotoActivityResult(Intent data, Callback callback) {
        List<String> scaled = data.getStringArrayListExtra("scaled_image_list");
        List<String> orig = data.getStringArrayListExtra("orig_image_list");
        boolean isOrig = data.getBooleanExtra("is_original", false);
        List<String> paths = isOrig && orig != null ? orig : scaled;
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                callback.sendImage(file, isOrig);
            }
        }
    }
}
