/*
 * Runs a QR scan screen that accepts codes from two sources: the live camera view, whose delegate
 * callback delivers decoded text, and one gallery image decoded on a worker thread and posted back
 * through MyHandler. Both sources end in handleCameraResult. Only text whose parameter map holds a
 * non-empty preqrcode value is passed to the view model's qrCodeDecode; anything else shows a
 * toast. Recognition starts once permission is granted, either in the permission callback or in
 * onStart. The camera is stopped in onStop and released in onDestroy.
 */
package com.dalreto.playcar.business.social.zxing;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.example.mediapicker.PickerActivity;
import com.example.mediapicker.entity.Media;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseStatusBarActivity;
import com.dalreto.playcar.databinding.ActivityScanCodeBinding;
import com.dalreto.playcar.utils.PermissionsHandler;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.widget.ToolbarAction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * 扫码界面
 */

public class ScanCodeActivity extends BaseStatusBarActivity<ActivityScanCodeBinding, ScanCodeViewModel> implements QRCodeView.Delegate {
    /**
     * Request code for the gallery picker. onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * PARSE_BARCODE_SUC and PARSE_BARCODE_FAIL are the Message.what values that the decoding
     * thread posts to MyHandler.
     */
    private static final int PARSE_BARCODE_SUC = 200;
    private static final int PARSE_BARCODE_FAIL = 300;
    /**
     * Path of the picked image. It keeps its value across picks, so a result that brings no new
     * path falls back to the previous one.
     */
    private String mPhotoPath;

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs on the UI
     * thread where the toasts and the view model call belong.
     */
    private Handler mHandler = new MyHandler(this);
    private PermissionsHandler mPermissionsHandler;
    /**
     * Set only in onGranted. onStart checks it so that startSpot never runs before permission has
     * been granted.
     */
    private boolean mPermissionGranted;

    @Override
    public ScanCodeViewModel initViewModel() {
        return new ScanCodeViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_scan_code;
    }

    @Override
    public int initVariableId() {
        return 312;
    }


    @Override
    public void initViewObservable() {
        setTitle("车牌/二维码");
        showLeftAction(new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.select_back_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
        );
        setDarkMode();
        // Opens the picker in single-selection mode. The chosen image comes back to
        // onActivityResult under REQUEST_CODE.
        showRightAction(new ToolbarAction().setText("相册").setTextColor(Color.WHITE)
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PickerActivity.class);
                        intent.putExtra("single_mode", true);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }));

        // Scanning does not start here. It starts in onGranted or in a later onStart.
        requestPermissions();

        binding.zxingView.setDelegate(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Preview and scan frame restart every time the screen becomes visible, because onStop
        // stopped the camera. Recognition resumes only when permission was already granted.
        binding.zxingView.startCamera();

        binding.zxingView.showScanRect();
        if (mPermissionGranted) {
            binding.zxingView.startSpot();
        }
    }

    @Override
    protected void onStop() {
        // Stops the camera before super.onStop so the preview is released whenever the screen is
        // hidden.
        binding.zxingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.zxingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Camera results enter the same path as gallery results from MyHandler.
        handleCameraResult(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShort("无法识别该二维码");
    }

    /**
     * Asks for CAMERA and VIBRATE. On grant it starts preview, frame and recognition together. On
     * denial it closes the screen. On rationale it requests the same permissions again.
     */
    private void requestPermissions() {
        mPermissionsHandler = PermissionsHandler.build(this)
                .setOnPermissionListener(new PermissionsHandler.OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        mPermissionGranted = true;
                        binding.zxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                        binding.zxingView.showScanRect();
                        binding.zxingView.startSpot();

                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }

                    @Override
                    public void onRationale(String... permissions) {
                        mPermissionsHandler.requestPermissions(permissions);
                    }
                })
                .requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.VIBRATE});
    }

    /**
     * 二维码解析结果
     *
     * @param result
     */
    protected void handleCameraResult(String result) {
        // Empty text, including a null obj from MyHandler, only shows a toast.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShort("未发现二维码");
        } else {
            // Any exception from trySecondPlan, including a code with no preqrcode, ends in the
            // same toast.
            try {
                trySecondPlan(result);
            } catch (Exception e) {
                ToastUtils.showShort("无法识别该二维码");
                restartScan();
            }
        }
    }

    /**
     * 尝试第二种方案
     *
     * @param result
     */
    private void trySecondPlan(String result) throws Exception {
        if (TextUtils.isEmpty(result)) {
            throw new Exception();
        }

        // A null or empty map from URLRequest is treated like an unrecognised code.
        Map<String, String> resultMap = Utils.URLRequest(result);

        if (resultMap == null || resultMap.size() == 0) {
            throw new Exception();
        }

        boolean hasPrecode = resultMap.containsKey("preqrcode");

        String PreQrCode = "";
        if (hasPrecode) {
            PreQrCode = resultMap.get("preqrcode");
        }

        // A missing key and a present but empty value both leave PreQrCode empty, so both throw.
        if (TextUtils.isEmpty(PreQrCode)) {
            // 是其他二维码，二维码上没有preqrcode字段
            throw new Exception();
        } else {
            //是车行的二维码
            viewModel.qrCodeDecode(PreQrCode);
        }
    }

    /**
     * 处理权限结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards results to the handler built in requestPermissions. Nothing is forwarded while
        // that handler is null.
        if (mPermissionsHandler != null) {
            mPermissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Receives the decoding thread's messages on the main thread. PARSE_BARCODE_SUC carries the
     * decoded text in obj and goes through handleCameraResult like a camera scan.
     * PARSE_BARCODE_FAIL only shows a toast.
     */
    private class MyHandler extends Handler {

        private WeakReference<Activity> activityReference;

        public MyHandler(Activity activity) {
            activityReference = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PARSE_BARCODE_SUC:
                    // Stays empty if the cast fails, so a non-String obj ends in
                    // handleCameraResult's empty-result toast.
                    String obj = "";
                    try {
                        obj = (String) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handleCameraResult(obj);
                    break;
                case PARSE_BARCODE_FAIL:
                    ToastUtils.showShort("未发现二维码");
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                if (data != null) {
                    try {
                        ArrayList<Media> selectList = data.getParcelableArrayListExtra("select_result");
                        // An empty selection returns before any decoding starts.
                        if (!selectList.isEmpty()) {
                            mPhotoPath = selectList.get(0).path;
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Decoding runs only when some path is known, whether new or kept from an earlier
                // pick.
                if (!TextUtils.isEmpty(mPhotoPath)) {

                    // The dialog cannot be cancelled, so the user waits until the worker thread
                    // dismisses it after decoding.
                    final ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("正在扫描...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // Decoding the bitmap runs off the main thread. The outcome goes back through
                    // mHandler because handleCameraResult touches the UI.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            Bitmap bitmap = BitmapUtils.getCompressedBitmap(mPhotoPath);
                            BitmapDecoder bitmapDecoder = new BitmapDecoder(ScanCodeActivity.this);
                            Result result = bitmapDecoder.getRawResult(bitmap);

                            if (result != null) {
                                Message m = mHandler.obtainMessage();
                                m.what = PARSE_BARCODE_SUC;
                                // ResultParser turns the raw zxing Result into parsed content. Its
                                // toString text becomes the string that handleCameraResult
                                // examines.
                                m.obj = ResultParser.parseResult(result).toString();
                                mHandler.sendMessage(m);
                            } else {
                                Message m = mHandler.obtainMessage();
                                m.what = PARSE_BARCODE_FAIL;
                                mHandler.sendMessage(m);
                            }
                            progressDialog.dismiss();
                        }
                    }).start();
                }
            }
        }
    }

    private void restartScan() {
    }
}
