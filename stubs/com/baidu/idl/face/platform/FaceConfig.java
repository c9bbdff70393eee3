/* Stand-in for the Baidu face liveness SDK: detection settings the app passes to the SDK. */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom, checkFaceQuality = true, sound = true;
    private float blurnessValue = 0.7f, brightnessValue = 40f, notFaceValue = 0.6f, occlusionValue = 0.5f;
    private int cropFaceValue = 400, headPitchValue = 10, headRollValue = 10, headYawValue = 10, minFaceSize = 200;
    private int faceDecodeNumberOfThreads = 2, livenessRandomCount = 3;

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = new ArrayList<>(list);
    }

    public void setLivenessRandom(boolean random) {
        livenessRandom = random;
    }

    public void setBlurnessValue(float value) {
        blurnessValue = value;
    }

    public void setBrightnessValue(float value) {
        brightnessValue = value;
    }

    public void setCropFaceValue(int value) {
        cropFaceValue = value;
    }

    public void setHeadPitchValue(int value) {
        headPitchValue = value;
    }

    public void setHeadRollValue(int value) {
        headRollValue = value;
    }

    public void setHeadYawValue(int value) {
        headYawValue = value;
    }

    public void setMinFaceSize(int value) {
        minFaceSize = value;
    }

    public void setNotFaceValue(float value) {
        notFaceValue = value;
    }

    public void setOcclusionValue(float value) {
        occlusionValue = value;
    }

    public void setCheckFaceQuality(boolean check) {
        checkFaceQuality = check;
    }

    public void setFaceDecodeNumberOfThreads(int threads) {
        faceDecodeNumberOfThreads = threads;
    }

    public void setLivenessRandomCount(int count) {
        livenessRandomCount = count;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }
}
