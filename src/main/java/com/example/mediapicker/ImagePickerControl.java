package com.example.mediapicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Extra actions of the preview screen, given to ImagePreviewDelActivity as a class with an empty
 * constructor.
 */
public interface ImagePickerControl {

    /** Long press on a picture. */
    void showMoreDialog(Activity context, String path);

    /**
     * Called from the preview screen's onDestroy.
     */
    void onDestroy();

    /**
     * Receives every result reaching the preview screen, whatever the request code.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
