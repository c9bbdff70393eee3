package com.example.mediapicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Loads pictures for the picker grid and the preview pages; set once through
 * ImagePicker.setImageLoader.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    /**
     * Unlike the two methods above, this one takes no target width or height.
     */
    void displayImageGif(Activity activity, String path, ImageView imageView);
}
