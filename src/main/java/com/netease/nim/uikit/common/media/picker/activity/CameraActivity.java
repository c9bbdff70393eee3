/*
 * Full-screen portrait camera screen that either takes a photo or records a video with JCameraView
 * and returns the file to the caller through setResult. A photo goes back with the image-list
 * extras and flag PHOTOSCODE, and a video goes back with its path, its duration and flag
 * VIDEOSCODE, both in the form ShotAction reads. The view is set up in initViewObservable and
 * follows the activity lifecycle through onResume and onPause. The left button finishes without
 * setting a result.
 */
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityCameraBinding;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nim.uikit.business.session.actions.ShotAction;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, CameraViewModel> implements JCameraListener, ErrorListener {

    @Override
    public int initContentView() {
        return R.layout.activity_camera;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public CameraViewModel initViewModel() {
        return new CameraViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Recordings are written into the folder that FileUtils returns for this context.
        binding.jcamera.setSaveVideoPath(FileUtils.getCameraFolder(mContext));
        // BUTTON_STATE_BOTH lets the one button either take a photo or record a video.
        binding.jcamera.setFeatures(JCameraView.BUTTON_STATE_BOTH);
        binding.jcamera.setMediaQuality(JCameraView.MEDIA_QUALITY_HIGH);//压缩比例
        // This activity is the capture and error listener, so captureSuccess, recordSuccess,
        // onError and AudioPermissionError are invoked on it.
        binding.jcamera.setJCameraLisenter(this);
        binding.jcamera.setErrorLisenter(this);
        binding.jcamera.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Finishing here sets no result, so the caller's result carries no "flag" and
                // nothing is sent.
                finish();
            }
        });
    }

    @Override
    public void captureSuccess(Bitmap bitmap) {
        //获取图片bitmap
        String path = FileUtil.saveBitmap("huahua", bitmap);
        // The bitmap is saved to a file first because only paths travel back in the Intent.
        File file = new File(path);

        ArrayList<String> scaledImages = new ArrayList<>();
        ArrayList<String> origImages = new ArrayList<>();
        // The same single path fills both the scaled list and the original list, since the photo
        // is not resized here.
        scaledImages.add(file.getPath());
        origImages.add(file.getPath());
        Intent intent = new Intent();
        intent.putStringArrayListExtra("scaled_image_list", scaledImages);
        intent.putStringArrayListExtra("orig_image_list", origImages);
        // Marked as original, because the file in the scaled list is the unresized capture.
        intent.putExtra("is_original", true);
        intent.putExtra("flag", ShotAction.PHOTOSCODE);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void recordSuccess(String url, Bitmap firstFrame, int milliSecond) {
        File file = new File(url);
        try {
            // The player is prepared only to read the clip length for the result.
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.prepare();
            //返回
            sendVideo(mediaPlayer.getDuration(), url);
        } catch (IOException e) {
            // On a read failure no result is set and the activity stays open.
            e.printStackTrace();
        }
    }

    private void sendVideo(long duration, String path) {
        Intent intent = new Intent();
        intent.putExtra("duration", duration);
        intent.putExtra("FileUrl", path);
        // Flag 2 routes the result to onVideoResult in ShotAction.
        intent.putExtra("flag", ShotAction.VIDEOSCODE);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The camera view is resumed and paused with the activity so it gets the lifecycle events
        // it needs.
        binding.jcamera.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.jcamera.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and orientation are set after super.onCreate, which may already have
        // inflated the layout.
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @Override
    public void onError() {
        // Shows a fixed toast; the screen stays open.
        ToastUtils.showShort("onError");
    }

    @Override
    public void AudioPermissionError() {
        // Shown when JCameraView reports that recording audio is not permitted.
        ToastUtils.showShort("请检查是否开启录音权限");
    }
}
