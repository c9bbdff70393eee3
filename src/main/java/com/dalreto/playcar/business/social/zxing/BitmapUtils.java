/*
 * Decodes in two passes: first only the size, then the picture at a power-of-two sample chosen so
 * the longer side is at most MAX_SIDE.
 */
package com.dalreto.playcar.business.social.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a picture for decoding, scaled down so its longer side stays within MAX_SIDE pixels.
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1024;

    public static Bitmap getCompressedBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Example: a 4000-pixel side gives 4000, 2000 and then 1000, so the sample stops at 4.
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
