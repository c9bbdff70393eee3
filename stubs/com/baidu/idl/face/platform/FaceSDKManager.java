/* Stand-in for the Baidu face liveness SDK: keeps the config; its licence check always refuses, so the SDK never
   becomes ready. */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();
    private String licenseError = "人脸识别授权未初始化";

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        licenseError = "人脸识别授权校验失败：授权 " + licenseId + "（" + licenseFileName + "）无效";
        Log.e("FaceSDK", licenseError);
    }

    /** Always false: the licence check refuses. */
    public boolean isInitialized() {
        return false;
    }

    public String getLicenseError() {
        return licenseError;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }
}
