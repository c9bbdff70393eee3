/*
 * Runs a JCameraView full screen in portrait, with captured pictures and recordings going to the
 * camera folder from FileUtils. The view reports back through the JCameraListener callbacks. A
 * picture is first written to a file, while a recording already has one, and both paths end in
 * finishWith. finishWith asks for the file to be scanned, wraps it in a Media and closes with the
 * result. The left button closes the screen without a result.
 */
package com.example.mediapicker;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.dalreto.playcar.R;
import com.example.mediapicker.entity.Media;
import com.example.mediapicker.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen camera: takes a picture or records a video (extra "camera_mode": 257 picture, 258
 * video, 259 both) and returns it as a one-item "select_result" list with result code 2018.
 */
public class MediaCameraActivity extends AppCompatActivity implements JCameraListener {
    public static final int RESULT_CAMERA = 2018;

    private JCameraView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_media_camera);
        cameraView = findViewById(R.id.media_camera_view);
        cameraView.setSaveVideoPath(FileUtils.getCameraFolder(this));
        // The mode extra goes straight to setFeatures; without it, both pictures and videos are
        // allowed.
        cameraView.setFeatures(getIntent().getIntExtra("camera_mode", JCameraView.BUTTON_STATE_BOTH));
        cameraView.setJCameraLisenter(this);
        cameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.onPause();
    }

    @Override
    public void captureSuccess(Bitmap bitmap) {
        File file = FileUtils.saveBitmap(FileUtils.getCameraFolder(this), bitmap);
        // When saving fails the screen stays open, so the user can try again.
        if (file == null) {
            Toast.makeText(this, R.string.media_camera_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Pictures are media type 1 and get a duration of 0.
        finishWith(file, 1, 0);
    }

    @Override
    public void recordSuccess(String url, Bitmap firstFrame, int duration) {
        // Recordings are media type 3, and the duration is passed on as the view reports it.
        finishWith(new File(url), 3, duration);
    }

    private void finishWith(File file, int mediaType, long duration) {
        // Lets the gallery index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The time is in seconds, like the MediaStore DATE_ADDED values that PickerActivity sorts
        // on. The id is 0 because no MediaStore id is known here, and the parent folder's name
        // stands as the bucket.
        Media media = new Media(file.getAbsolutePath(), file.getName(), System.currentTimeMillis() / 1000,
                mediaType, file.length(), 0, file.getParentFile().getName());
        media.setDuration(duration);
        ArrayList<Media> list = new ArrayList<>();
        list.add(media);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("select_result", list);
        // This is a custom result code, not RESULT_OK; PickerActivity checks for exactly this
        // value.
        setResult(RESULT_CAMERA, intent);
        finish();
    }
}
