/*
 * Launch screen: in full screen it records the location and a first-start event, then asks for six
 * runtime permissions. Once every permission is granted it waits two seconds and opens
 * MainActivity when a token is stored, or GuideActivity otherwise; any refusal just finishes the
 * activity. Permission results and activity results are passed through to the PermissionUtil tool
 * created in checkPermission, and a result for request code GUIDE also runs the same token
 * routing.
 */
package com.dalreto.playcar.business;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.guide.GuideActivity;
import com.dalreto.playcar.databinding.ActivitySplashBinding;
import com.dalreto.playcar.utils.CollectDataUtils;
import com.dalreto.playcar.utils.LocationUtil;
import com.dalreto.playcar.utils.PermissionUtil;
import com.dalreto.playcar.utils.SPUtils;

/*
 *   splash页面
 */
public class SplashActivity extends AppCompatActivity {
    private static final int GUIDE = 0;
    private static final int DELAY_TIME = 2 * 1000;
    private ActivitySplashBinding mDataBinding;
    private PermissionUtil.PermissionTool mPermissionTool;
    /**
     * The Handler is bound to the looper of the thread that constructs the activity, which is the
     * main thread, so the delayed turnMain runs there.
     */
    private Handler mHandler = new Handler();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /**
         * 记录地址
         */
        LocationUtil.getInstance().saveLocation(null, null);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mContext = this;
        CollectDataUtils.collectionData("5", "FIRST_START", null);

        // Everything after the splash depends on the permission outcome: the listener built here
        // chooses between turnHome and finish.
        checkPermission();
    }

    private void checkPermission() {
        mPermissionTool = PermissionUtil.getPermissionTool(new PermissionUtil.PermissionListener() {
            @Override
            public void allGranted() {
                // 启动主页
                turnHome();
            }

            @Override
            public void partiallyGranted(String... notGrantedPer) {
                finish();
            }
        });
        mPermissionTool.checkAndRequestPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void turnHome() {
        // The two-second wait starts only after all permissions are granted, so the splash stays
        // at least that long after the permission dialog closes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                turnMain();
            }
        }, DELAY_TIME);  //延时2s
    }

    private void turnMain() {
        // A non-empty stored token goes to MainActivity; a null or empty one goes to
        // GuideActivity. Both branches finish the splash so Back does not return to it.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getToken())) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        }
        // Runs after startActivity and finish so the switch uses the fade animations; any
        // exception here is ignored and the new screen still opens.
        try {
            ((Activity) mContext).overridePendingTransition(R.anim.fade_in,
                    R.anim.fade_out);
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // mPermissionTool is only set in checkPermission, so the null checks cover callbacks that
        // arrive before onCreate has reached that call.
        if (mPermissionTool != null) {
            mPermissionTool.onRequestPermissionResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mPermissionTool != null) {
            mPermissionTool.onActivityResult(this, requestCode, resultCode);
        }
        // Request code GUIDE re-runs the token check and leaves the splash; every other code goes
        // to the superclass.
        if (requestCode == GUIDE) {
            turnMain();
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
