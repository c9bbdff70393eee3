/*
 * Empty view model for CameraActivity; the constructor ignores its argument.
 */
package com.netease.nim.uikit.common.media.picker.activity;

import com.dalreto.frame.BaseViewModel;

public class CameraViewModel extends BaseViewModel {

    public CameraViewModel(CameraActivity cameraActivity) {
    }
}
