/*
 * Base preview page that keeps an image path, the shared picker settings, and the tap and
 * long-press listeners that a preview adapter hands in. It renders nothing itself: a subclass
 * draws mImgPath and calls the listeners.
 */
package com.example.mediapicker;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;

/**
 * Holds the path and listeners handed in by PreviewFragmentAdapter; the app's subclass draws it.
 */
public class ImageFragment extends Fragment {
    protected String mImgPath;
    protected ImagePicker imagePicker;
    protected PreviewFragmentAdapter.ViewClickListener listener;
    protected PreviewFragmentAdapter.ItemLongClickListener mLongClickListener;

    /**
     * ImagePicker.createPreviewFragment builds pages by reflection through this public (String)
     * constructor, so subclasses must keep one.
     */
    @SuppressLint("ValidFragment")
    public ImageFragment(String path) {
        mImgPath = path;
        imagePicker = ImagePicker.getInstance();
    }

    public ImageFragment() {
        imagePicker = ImagePicker.getInstance();
    }

    public void setViewClickListener(PreviewFragmentAdapter.ViewClickListener listener) {
        this.listener = listener;
    }

    public void setLongClickListener(PreviewFragmentAdapter.ItemLongClickListener listener) {
        this.mLongClickListener = listener;
    }
}
