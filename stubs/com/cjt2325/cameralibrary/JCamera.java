/* Stand-in for CJT2325 CameraView (the app's fork): a plain view with a tip and a back button; there is no camera,
   so a test hands in what the camera produced with takePicture / finishRecording, and the view applies its
   settings (features, minimum and maximum duration) before telling the registered listeners. */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCamera extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    public static final int MEDIA_QUALITY_HIGH = 20 * 100000;

    public interface RecordStateChange {
        void onRecordStart();

        void onRecordEnd();
    }

    private final TextView tipView;
    private JCameraListener cameraListener;
    private ErrorListener errorListener;
    private ClickListener leftClickListener;
    private RecordStateChange recordStateChange;
    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality = MEDIA_QUALITY_HIGH;
    private int duration = 10 * 1000;
    private int minDuration = 1500;
    private boolean needSwitch = true;
    private int cameraPosition;
    private boolean previewing;

    public JCamera(Context context) {
        this(context, null);
    }

    public JCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipView = new TextView(context);
        tipView.setText("轻触拍照，长按摄像");
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTag("left");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM));
    }

    /**
     * Only stored in this stub; the library records its videos into this folder.
     */
    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    /**
     * Only stored in this stub; the library uses it as the recording's bit rate.
     */
    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        cameraListener = listener;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRecordStateChange(RecordStateChange listener) {
        recordStateChange = listener;
    }

    /** Longest recording in milliseconds. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Shortest recording in milliseconds; shorter ones are dropped. */
    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setNeedSwitch(boolean needSwitch) {
        this.needSwitch = needSwitch;
    }

    /** 0 back camera, 1 front camera. */
    public void setDefaultCameraPosition(int position) {
        cameraPosition = position;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    /** A picture taken by the camera: delivered when previewing and taking pictures is on. */
    public boolean takePicture(Bitmap picture) {
        if (!previewing || features == BUTTON_STATE_ONLY_RECORDER || cameraListener == null) {
            return false;
        }
        cameraListener.captureSuccess(picture);
        return true;
    }

    /** A recording the camera made (file, first frame, length in ms): the record state listener hears start and end,
     *  then a recording within the duration limits (longer ones cut to the maximum) reaches the camera listener. */
    public boolean finishRecording(String videoPath, Bitmap firstFrame, int lengthMs) {
        if (!previewing || features == BUTTON_STATE_ONLY_CAPTURE) {
            return false;
        }
        if (recordStateChange != null) {
            recordStateChange.onRecordStart();
            recordStateChange.onRecordEnd();
        }
        if (lengthMs < minDuration) {
            tipView.setText("录制时间过短");
            return false;
        }
        if (cameraListener != null) {
            cameraListener.recordSuccess(videoPath, firstFrame, Math.min(lengthMs, duration));
        }
        return true;
    }

    /** The camera could not be opened. */
    public void cameraFailed() {
        if (errorListener != null) {
            errorListener.onError();
        }
    }
}
