/*
 * Adapts the media picker's image loading to Glide. Each display call first turns the path into a
 * Glide source with source. It then loads the image into the given view, centre-cropped to the
 * requested size for thumbnails, fitted inside that size for previews, or played as an animated
 * GIF.
 */
package com.dalreto.playcar.widget;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalreto.playcar.R;
import com.example.mediapicker.loader.ImageLoader;

import java.io.File;

/**
 * Picture loader of the media picker, through Glide (local paths and URLs).
 */
public class GlideImageLoader implements ImageLoader {

    private static Object source(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://")) ? path : new File(path);
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The thumbnail is resized to width by height and centre-cropped to fill it, with the grey
        // default image shown while loading and on error.
        Glide.with(activity).load(source(path))
                .apply(new RequestOptions().override(width, height).centerCrop()
                        .placeholder(R.drawable.img_default_gray).error(R.drawable.img_default_gray))
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The preview keeps the whole picture by fitting it inside the size, and it sets no
        // placeholder.
        Glide.with(activity).load(source(path))
                .apply(new RequestOptions().override(width, height).fitCenter())
                .into(imageView);
    }

    @Override
    public void displayImageGif(Activity activity, String path, ImageView imageView) {
        Glide.with(activity).asGif().load(source(path)).into(imageView);
    }
}
