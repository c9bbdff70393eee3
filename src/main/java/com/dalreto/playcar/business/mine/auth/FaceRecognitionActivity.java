/*
 * Runs a face liveness check before letting the user continue. On setup it clears the
 * application-wide liveness list, adds one randomly chosen action to it and initializes the face
 * SDK. When start is called it writes that list and fixed quality thresholds into the SDK config
 * and opens FaceLivenessExpActivity. A RESULT_OK from that screen is passed on to this activity's
 * caller and closes it. The static list and flag in BaseApplication carry the choice from setup to
 * the config step, so initViewObservable must run before start.
 */
package com.dalreto.playcar.business.mine.auth;

import android.content.Intent;
import android.view.View;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.constant.Config;
import com.dalreto.playcar.databinding.ActivityFaceRecognitionBinding;

import java.util.Random;

public class FaceRecognitionActivity extends BaseActivity<ActivityFaceRecognitionBinding, BaseViewModel> {
    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("真人通行证");
        showLeftBack();

        // The list is static, so clearing it first drops any action left from an earlier visit and
        // keeps only the one chosen now.
        BaseApplication.livenessList.clear();
        // nextInt(6) returns 0 to 5, so one of the first six cases adds a single action; for
        // example a draw of 3 adds HeadDown.
        switch (new Random().nextInt(6)) {
            case 0:
                BaseApplication.livenessList.add(LivenessTypeEnum.Eye);
                break;
            case 1:
                BaseApplication.livenessList.add(LivenessTypeEnum.Mouth);
                break;
            case 2:
                BaseApplication.livenessList.add(LivenessTypeEnum.HeadUp);
                break;
            case 3:
                BaseApplication.livenessList.add(LivenessTypeEnum.HeadDown);
                break;
            case 4:
                BaseApplication.livenessList.add(LivenessTypeEnum.HeadLeft);
                break;
            case 5:
                BaseApplication.livenessList.add(LivenessTypeEnum.HeadRight);
                break;
            case 6:
                BaseApplication.livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
                break;
        }
        BaseApplication.isLivenessRandom = true;
        // The SDK is initialized here with the license values from Config; setFaceConfig later
        // reads and writes its config through the same singleton.
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
    }

    private void setFaceConfig() {
        // The SDK's current config object is changed in place and then handed back with
        // setFaceConfig at the end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(BaseApplication.livenessList);
        config.setLivenessRandom(BaseApplication.isLivenessRandom);
        // 模糊度阈值
        config.setBlurnessValue(0.5f);
        // 光照阈值
        config.setBrightnessValue(40);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸 pitch、roll、yaw 角度阈值
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 人脸最小尺寸
        config.setMinFaceSize(200);
        // 非人脸阈值
        config.setNotFaceValue(0.6f);
        // 遮挡阈值
        config.setOcclusionValue(0.5f);
        // 是否进行质量检测
        config.setCheckFaceQuality(true);
        // 人脸检测线程数
        config.setFaceDecodeNumberOfThreads(2);
        // 随机活体动作数量
        config.setLivenessRandomCount(1);
        // 设置开启提示音
        config.setSound(true);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    public void start(View view) {
        // The config has to be applied before the liveness screen is launched, because it carries
        // the action list chosen in initViewObservable.
        setFaceConfig();
        startActivityForResult(new Intent(this, FaceLivenessExpActivity.class), 1653);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 1653 closes this screen; any other outcome leaves it open
        // so start can be called again.
        if (requestCode == 1653 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_face_recognition;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
