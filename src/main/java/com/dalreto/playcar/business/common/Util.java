package com.dalreto.playcar.business.common;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for share messages.
 */
public class Util {

    /**
     * The bitmap as PNG bytes; recycles it afterwards when needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The quality value 100 has no effect for PNG, which is lossless.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycle only after compress has read the pixels. The caller must not use bmp after this.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
