/* Stand-in for CJT2325 CameraView: the camera or the microphone could not be used. */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
