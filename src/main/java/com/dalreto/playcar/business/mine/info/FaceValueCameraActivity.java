/*
 * Records a video with the JCamera view in record-only mode and returns it to the caller in the
 * same shape as a media picker result: a one-element Media list under "select_result" with result
 * code 2018. FaceValueActivity.onActivityResult consumes that result. The camera view follows the
 * activity's onResume and onPause. A hint text is hidden while recording and shown again when it
 * ends.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.cjt2325.cameralibrary.JCamera;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.example.mediapicker.entity.Media;
import com.example.mediapicker.utils.FileUtils;
import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityFaceValueCameraBinding;

import java.io.File;
import java.util.ArrayList;

public class FaceValueCameraActivity extends BaseActivity<ActivityFaceValueCameraBinding,BaseViewModel> implements JCameraListener, JCamera.RecordStateChange{

    @Override
    public BaseViewModel initViewModel() {
        // A plain BaseViewModel is enough because this screen keeps no state of its own.
        return new BaseViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //设置视频保存路径
        binding.jcamera.setSaveVideoPath(FileUtils.getCameraFolder(FaceValueCameraActivity.this));
        binding.jcamera.setMediaQuality(2000000);
        binding.jcamera.setJCameraLisenter(this);
        binding.jcamera.setDuration(10000);
        binding.jcamera.setMinDuration(5000);
        binding.jcamera.setNeedSwitch(false);
        binding.jcamera.setDefaultCameraPosition(1);
        // Only recording is enabled, so captureSuccess below is left empty and the result is
        // produced only by recordSuccess.
        binding.jcamera.setFeatures(JCamera.BUTTON_STATE_ONLY_RECORDER);
        binding.jcamera.setTip("长按摄像");
        // Registers this activity for onRecordStart and onRecordEnd, which toggle the hint.
        binding.jcamera.setRecordStateChange(this);

        // The left button finishes without calling setResult, so the caller gets RESULT_CANCELED
        // and no data.
        binding.jcamera.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                FaceValueCameraActivity.this.finish();
            }
        });

    }

    @Override
    public int initContentView() {
        return R.layout.activity_face_value_camera;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void captureSuccess(Bitmap bitmap) {

    }

    @Override
    public void recordSuccess(String path, Bitmap firstFrame, int duration) {
        File file = new File(path);
        // Asks the media scanner to index the new file so that it shows up in the device's media
        // store.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ArrayList<Media> list = new ArrayList<>();
        // Path, name and file size come from the recorded file; the duration reported by the
        // camera is set on the next line.
        Media media = new Media(file.getPath(), file.getName(), 0, 3, file.length(), 0, "");
        media.setDuration(duration);
        list.add(media);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("select_result", list);
        // Uses 2018 instead of RESULT_OK because FaceValueActivity checks for exactly this code.
        setResult(2018, intent);
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle so that the camera view resumes together with the activity.
        binding.jcamera.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the camera view together with the activity.
        binding.jcamera.onPause();
    }

    @Override
    public void onRecordStart() {
        binding.tvHint.setVisibility(View.GONE);

    }

    @Override
    public void onRecordEnd() {
        binding.tvHint.setVisibility(View.VISIBLE);

    }
}
