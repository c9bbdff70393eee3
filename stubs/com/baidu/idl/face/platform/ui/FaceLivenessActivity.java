/* Stand-in for the Baidu face liveness SDK screen: with the licence refused it opens no camera and only shows the
   refusal; the user leaves it with Back (no result). */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion = false;
    protected TextView mTipsTopView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTipsTopView = new TextView(this);
        mTipsTopView.setGravity(Gravity.CENTER);
        setContentView(mTipsTopView);
        FaceSDKManager sdk = FaceSDKManager.getInstance();
        mTipsTopView.setText(sdk.isInitialized() ? "" : sdk.getLicenseError());
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        mIsCompletion = status == FaceStatusEnum.OK;
        mTipsTopView.setText(message);
    }
}
