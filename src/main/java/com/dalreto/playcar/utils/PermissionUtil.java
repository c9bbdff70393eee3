/*
 * Runs a runtime permission request flow through a PermissionTool instance.
 * checkAndRequestPermission finds the missing permissions, remembers them in lacksPermissions, and
 * requests them under code 110, or reports allGranted at once. The host must forward
 * onRequestPermissionsResult to onRequestPermissionResult: there, any denial shows a dialog whose
 * cancel button reports the denied permissions, while its settings button opens the app's system
 * settings under code 111. The host must also forward onActivityResult, which rechecks the
 * remembered permissions on return from settings and reports allGranted or the permissions still
 * missing.
 */
package com.dalreto.playcar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.widget.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 使用步骤
 * <p>
 * 1.进入该Activity，检查权限
 * 2.获取请求结果，判断
 * 3.被拒绝的权限去请求
 * 4.申请失败，弹框提示服用权限，帮助用户去设置里面去开启
 * <p>
 * 注意：
 * 使用 getPermissionTool 生成实例，传入回调监听
 * 调用 checkAndRequestPermission 检查给予的权限是否需要申请
 * 在onRequestPermissionsResult打开 PermissionTool.onRequestPermissionResult
 * 在原onActivityResult中打开 PermissionTool.onActivityResult
 */

public class PermissionUtil {
    public interface PermissionListener {
        void allGranted();

        void partiallyGranted(String... permissions);
    }

    /**
     * Each call creates a new tool, and the tool's lacksPermissions holds state between calls, so
     * the same instance must handle the request and both result callbacks.
     */
    public static PermissionTool getPermissionTool(PermissionListener listener) {
        return new PermissionTool(listener);
    }

    /**
     * 判断是否缺少权限
     */
    private static boolean lacksPermission(Context context, String permission) {
        // Only an explicit PERMISSION_DENIED counts as missing.
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    public static final int REQUEST_CODE_REQUEST_PERMISSION = 110;
    private static final int REQUEST_CODE_REQUEST_SETTING = 111;
    /**
     * Static, so it holds the most recently shown permission dialog, whichever tool showed it.
     */
    private static CommonDialog mCommonDialog;
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案

    public static class PermissionTool {
        private PermissionListener mListener;          // 回调监听
        private String[] lacksPermissions;             // 缺少权限

        private PermissionTool(PermissionListener listener) {
            mListener = listener;
        }

        //1.检查缺少的权限,添加到list，然后去请求
        public void checkAndRequestPermission(Activity activity, String... permissions) {
            List<String> acquiredPermissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (lacksPermission(activity, permission)) {
                    acquiredPermissionList.add(permission);
                }
            }
            // Only missing permissions are requested; lacksPermissions is set only on this path,
            // and later settings checks rely on it.
            if (acquiredPermissionList.size() > 0) {
                // 请求权限
                lacksPermissions = acquiredPermissionList.toArray(new String[acquiredPermissionList.size()]); // 转换数组
                ActivityCompat.requestPermissions(activity, lacksPermissions, REQUEST_CODE_REQUEST_PERMISSION);
            } else {
                // Also reached when no permissions are passed: the listener then hears allGranted
                // with no system request.
                mListener.allGranted();
            }
        }

        // 2.onRequestPermissionsResult()处理结果
        public void onRequestPermissionResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE_REQUEST_PERMISSION) {
                /**
                 * 所有被拒绝的权限
                 */
                boolean isAllAgree = grantResults.length > 0;
                final List<String> permissionDie = new ArrayList<>();
                // With an empty result, every requested permission is treated as denied, so the
                // cancel callback still receives their names.
                if (!isAllAgree && lacksPermissions != null) {
                    Collections.addAll(permissionDie, lacksPermissions);
                }
                // Indexes permissions by the same position as grantResults; an empty result, as
                // after a cancelled request, counts as the requested permissions being denied.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        permissionDie.add(permissions[i]);
                        HLog.i("bin-->", "PermissionTool#onRequestPermissionResult(): permissionDie" + permissions[i]);
                        isAllAgree = false;
                    }
                }

                // If everything is granted, the callback runs directly and no dialog appears.
                if (isAllAgree) {// 若所有权限均授予，则直接执行
                    mListener.allGranted();
                } else {

                    DialogBean dialogBean = new DialogBean("提示", "请将存储、定位、相机、电话的权限打开，没有权限可能导致系统无法使用，是否前往设置？");
                    mCommonDialog = new CommonDialog(activity);

                    dialogBean.setShowLeft(true).setLeftBtnString("取消").setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonDialog.dismiss();
                            // Reports only the denied names; for example, if CAMERA and
                            // ACCESS_FINE_LOCATION are requested and only CAMERA is refused, this
                            // passes just CAMERA.
                            mListener.partiallyGranted(permissionDie.toArray(new String[permissionDie.size()]));     // 通过permissionDie回调。
                        }
                    }).setShowRight(true).setRightBtnString("设置").setRightOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonDialog.dismiss();
                            // No callback happens here; the listener hears the outcome later
                            // through onActivityResult, once the user comes back from settings.
                            startAppSettings(activity);
                        }
                    });

                    mCommonDialog.setDialogBean(dialogBean);
                    mCommonDialog.show();
                }
            }
        }

        /**
         * 3.启动应用的设置
         */
        private void startAppSettings(Activity activity) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds a package URI for the app, for example package:com.example.app, so the
            // settings screen opens on this app's own details page.
            intent.setData(Uri.parse(PACKAGE_URL_SCHEME + activity.getPackageName())); // 包：包名
            activity.startActivityForResult(intent, REQUEST_CODE_REQUEST_SETTING);
        }


        /**
         * 4.activity#onActivityResult()处理结果
         */
        public void onActivityResult(Activity activity, int requestCode, int resultCode) {
            List<String> acquiredPermissionList = new ArrayList<>();    // 当前缺少权限
            if (requestCode == REQUEST_CODE_REQUEST_SETTING) {
                // Rechecks the permissions remembered by checkAndRequestPermission, so that method
                // must have found missing permissions earlier, or this array is still null.
                for (int i = 0; i < lacksPermissions.length; i++) {
                    if (lacksPermission(activity, lacksPermissions[i])) {
                        acquiredPermissionList.add(lacksPermissions[i]);        // 添加缺少的权限
                    }
                }
                // Permissions granted in settings drop out, so only those still missing are
                // reported.
                if (acquiredPermissionList.size() > 0) {                      // 若acquiredPermissionList有，应回调缺少的权限
                    mListener.partiallyGranted(acquiredPermissionList.toArray(new String[acquiredPermissionList.size()]));
                } else {
                    mListener.allGranted();
                }
            }
        }
    }


}
