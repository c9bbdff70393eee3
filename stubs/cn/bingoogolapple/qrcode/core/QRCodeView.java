/* Stand-in for BGAQRCode: a plain scanner view without a camera; while spotting, frames handed in with
   onPreviewFrame are decoded and a found text goes to the Delegate (spotting then stops, as in the library). */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraOpen, spotting, scanRectShown;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    public void showScanRect() {
        scanRectShown = true;
    }

    public void startSpot() {
        // Spotting starts only after startCamera. The library's startSpot opens the camera itself.
        spotting = cameraOpen;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** A camera frame: decoded only while spotting; returns the text found, if any. */
    public String onPreviewFrame(Bitmap frame) {
        if (!spotting || frame == null) {
            return null;
        }
        String result = processBitmapData(frame);
        if (result != null && !result.isEmpty()) {
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        }
        return result;
    }

    protected abstract String processBitmapData(Bitmap bitmap);
}
