/*
 * Produces a smaller copy of an image file, configured through chained setters before
 * compressToFile is called. It first reads only the image bounds to pick a power-of-two sample
 * size, then decodes at that size. A single matrix then scales the image down to fit the limits
 * and rotates it by its EXIF orientation, and the result is written in the chosen format and
 * quality. The output goes to the destination folder, by default an images folder in the app
 * cache, under the source's base name with the format's extension. FileOutputStream overwrites any
 * earlier file with that name.
 */
package com.dalreto.playcar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales an image file down to fit max width/height (keeping its ratio and EXIF rotation) and
 * writes it with the given format and quality into the destination folder, under the source's name.
 */
public class Compressor {
    /**
     * Defaults that apply unless the setters change them; the limits are in pixels and the quality
     * is on the 0 to 100 scale used by Bitmap.compress.
     */
    private int maxWidth = 612;
    private int maxHeight = 816;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destinationDirectoryPath;

    public Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        String name = imageFile.getName();
        int dot = name.lastIndexOf('.');
        // The dot > 0 check keeps names that start with a dot, such as ".hidden", whole. For
        // example, "photo.heic" with PNG becomes "photo.png".
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = compressFormat == Bitmap.CompressFormat.PNG ? ".png"
                : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File dir = new File(destinationDirectoryPath);
        // exists is checked first because mkdirs returns false for a folder that is already there.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + destinationDirectoryPath);
        }
        File target = new File(dir, base + extension);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills in only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + imageFile);
        }
        int sample = 1;
        // The sample size doubles only while both halved sides still reach the limits, so the
        // decoded image never falls below the box. Example: for a 4000x3000 image with limits
        // 612x816, sample 2 passes (2000 and 1500). Sample 4 fails because 750 is less than 816,
        // so the decode is about 2000x1500.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        // A fresh options object is used so that inJustDecodeBounds is off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageFile);
        }

        // The scale is capped at 1 so small images are never enlarged. The limits are compared
        // with the stored, unrotated dimensions. Continuing the example, min(612/2000, 816/1500)
        // is 0.306, which gives about 612x459.
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int orientation = new ExifInterface(imageFile.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three pure rotations are handled; any other orientation value leaves the image
        // unrotated.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }
        // createBitmap can return the source bitmap itself when the matrix changes nothing. That
        // is why result is recycled only when it is a different object.
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(target)) {
            // PNG is lossless and ignores the quality value.
            result.compress(compressFormat, quality, out);
        }
        if (result != bitmap) {
            result.recycle();
        }
        bitmap.recycle();
        return target;
    }
}
