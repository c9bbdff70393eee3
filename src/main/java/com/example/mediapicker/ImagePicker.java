package com.example.mediapicker;

import android.support.v4.app.Fragment;

import com.example.mediapicker.entity.Media;
import com.example.mediapicker.loader.ImageLoader;
import com.example.mediapicker.view.CropImageView;

/**
 * App-wide picker settings: image loader, camera cell, crop frame and output size, and the
 * fragment classes that show a picture or a video in the preview.
 */
public class ImagePicker {
    /**
     * One instance per process, created lazily; settings made here apply to every picker screen
     * afterwards.
     */
    private static ImagePicker mInstance;

    /**
     * While null, grid cells in PickerActivity show no thumbnail.
     */
    private ImageLoader imageLoader;
    private boolean showCamera = true;
    /** App defaults; each screen passes its own single_mode and crop extras to PickerActivity. */
    private boolean multiMode = true;
    private boolean crop = true;
    /** Shape of the crop frame; only the rectangle exists. */
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    /**
     * Focus size is the crop frame on screen; outPut size is the saved crop, both in pixels.
     */
    private int focusWidth = 800;
    private int focusHeight = 800;
    private int outPutX = 800;
    private int outPutY = 800;
    private Class<? extends ImageFragment> imageFragmentClass = ImageFragment.class;
    private Class<? extends VideoFragment> videoFragmentClass = VideoFragment.class;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (mInstance == null) {
            mInstance = new ImagePicker();
        }
        return mInstance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /**
     * The class must be public with a public (String) constructor; otherwise opening a preview
     * throws IllegalStateException.
     */
    public void setImageFragmentClass(Class<? extends ImageFragment> imageFragmentClass) {
        this.imageFragmentClass = imageFragmentClass;
    }

    public void setVideoFragmentClass(Class<? extends VideoFragment> videoFragmentClass) {
        this.videoFragmentClass = videoFragmentClass;
    }

    /**
     * A preview page for the item: the video fragment class for videos (media type 3), the image
     * fragment class otherwise; both are built through their (String path) constructor.
     */
    public Fragment createPreviewFragment(Media media) {
        // Type 3 is what PickerActivity and MediaCameraActivity give videos; pictures use 1.
        Class<? extends Fragment> cls = media.mediaType == 3 ? videoFragmentClass : imageFragmentClass;
        try {
            return cls.getConstructor(String.class).newInstance(media.path);
        } catch (Exception e) {
            // Any reflection failure ends here.
            throw new IllegalStateException("Cannot build preview page " + cls.getName(), e);
        }
    }
}
