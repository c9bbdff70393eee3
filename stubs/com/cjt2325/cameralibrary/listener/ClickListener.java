/* Stand-in for CJT2325 CameraView: a click on one of the camera view's buttons. */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
