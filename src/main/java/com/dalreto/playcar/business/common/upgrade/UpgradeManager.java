/*
 * Checks the server for a newer app build, shows UpgradeVersionDialog, downloads the package and
 * launches the system installer. checkUpgrade uses update_status to decide between an optional and
 * a forced dialog. The dialog's upgrade action calls downloadAPK, whose download callbacks drive
 * the dialog's inDowning and progress fields and end in successDownloadProgress. UPGRADE_APK_PATH
 * carries state between these steps: downloadAPK sets it to the versioned package file, and
 * startInstall reads it back and checks the package name and signatures against the installed app
 * before handing the file to the installer. The single eager instance tracks one dialog at a time.
 */
package com.dalreto.playcar.business.common.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.FileBean;
import com.dalreto.playcar.bean.VersionBean;
import com.dalreto.playcar.network.FileDownloadUtil;
import com.dalreto.playcar.network.FileSubscriber;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CommonRequestServices;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.UpgradeFileProvider;

import java.io.File;
import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class UpgradeManager {
    private final String UPGRADE_APK_DIR = Environment.getExternalStorageDirectory() + "/playcar/upgrade";
    /**
     * Starts out as the directory, but downloadAPK rewrites it to the full file name; startInstall
     * uses whatever value it was last given.
     */
    private String UPGRADE_APK_PATH = Environment.getExternalStorageDirectory() + "/playcar/upgrade";

    private Notification mNotify;
    private NotificationManager mNotifyMgr;
    private RemoteViews mViews;
    private int length;

    /**
     * Created when the class loads, and the constructor reads BaseApplication.getInstance(), so
     * the application instance must exist before the first access.
     */
    private static UpgradeManager instance = new UpgradeManager();
    private Context mContext;
    /**
     * Last progress value pushed to the dialog; loadProgress uses it to throttle updates.
     */
    private int downProgress;
    private UpgradeVersionDialog mUpgradeVersionDialog;
    private boolean isFirst; //是否是第一次更新

    public static UpgradeManager getInstance() {
        return instance;
    }

    private UpgradeManager() {
        mContext = BaseApplication.getInstance();
    }

    private int getCurrVersion() {
        PackageManager packageManager = mContext.getPackageManager();
        // Stays 0 if the package lookup fails, and that value is what checkUpgrade sends to the
        // server.
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    private String getCurrVersionName() {
        PackageManager packageManager = mContext.getPackageManager();
        String versionName = "";
        try {
            versionName = packageManager.getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void checkUpgrade(@NonNull Context context, boolean fromSetting) {
        // Results are observed on the main thread, so the dialog work in taskSuccess runs on the
        // UI thread.
        MyRequestUtils.getRequestServices(context, CommonRequestServices.class).checkVersion("login/checkVersion", "1", getCurrVersion())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<VersionBean>(context) {
                    @Override
                    public void taskSuccess(final VersionBean versionBean) {
                        if (versionBean == null) {
                            return;
                        }
                        int status = versionBean.getUpdate_status();
                        //不更新
                        if (status == 0) {
                            // Status 0 is silent unless the check came from settings, where the
                            // user gets a toast.
                            if (fromSetting) {
                                ToastUtils.showShort("已是最新版本");
                            }
                            return;
                        }
                        // A dialog left over from an earlier check is dismissed first, so
                        // mUpgradeVersionDialog only ever tracks one dialog.
                        dismissDialog();
                        mUpgradeVersionDialog = new UpgradeVersionDialog(context);
                        // Status 1 makes the dialog cancelable and 2 forces it. Any other nonzero
                        // status skips initData, so the dialog shows with no content and with
                        // Dialog's default cancel behaviour.
                        switch (status) {
                            //可更新
                            case 1:
                                mUpgradeVersionDialog.initData(false, versionBean.getContent());
                                break;
                            //强制更新
                            case 2:
                                mUpgradeVersionDialog.initData(true, versionBean.getContent());
                                break;
                        }
                        mUpgradeVersionDialog.setUpgradeDialogListener(new UpgradeVersionDialog.UpgradeDialogListener() {
                            @Override
                            public void upgradeOnClick() {
                                downloadAPK(versionBean);
                                // If downloadAPK finds a valid cached package, it installs at once
                                // and clears mUpgradeVersionDialog, so this call then does nothing
                                // because of its null check.
                                startDownloadProgress();
                            }
                        });
                        mUpgradeVersionDialog.show();
                        isFirst = false;
                    }

                    @Override
                    public void taskError(Throwable e) {
                        HLog.e("checkVersion", e == null ? "Throwable" : e.getMessage());
                    }

                    @Override
                    public void taskFailure(VersionBean versionBean) {
                        HLog.e("checkVersion", versionBean == null ? "null" : versionBean.toString());
                    }
                });
    }

    public void dismissDialog() {
        if (mUpgradeVersionDialog != null) {
            mUpgradeVersionDialog.dismiss();
            mUpgradeVersionDialog = null;
        }
    }

    /**
     * This method and the update method below do nothing once the dialog is dismissed, since each
     * checks mUpgradeVersionDialog for null first.
     */
    public void startDownloadProgress() {
        if (mUpgradeVersionDialog != null) {
            mUpgradeVersionDialog.inDowning.set(true);
            mUpgradeVersionDialog.progress.set(0);
        }
    }

    public void updateDownloadProgress(int progress) {
        if (mUpgradeVersionDialog != null) {
            mUpgradeVersionDialog.inDowning.set(true);
            mUpgradeVersionDialog.progress.set(progress);
        }
    }

    /**
     * Runs after a finished download or when a cached package can be reused. The dialog is closed
     * before startInstall, which still verifies the file itself.
     */
    public void successDownloadProgress() {
        if (mUpgradeVersionDialog != null) {
            mUpgradeVersionDialog.inDowning.set(true);
            mUpgradeVersionDialog.progress.set(100);
        }
        dismissDialog();
        startInstall();
    }

    public void downloadAPK(VersionBean item) {
        if (item == null || TextUtils.isEmpty(item.getDownload_url())) {
            HLog.e("APK Upgrade Download", "http url is empty");
            return;
        }
        String size = item.getSize();
        // The file name combines the version code and the size; for example, code 12 and size 2048
        // give playcar_12_2048.apk, so a different version or size does not match an old file.
        UPGRADE_APK_PATH = UPGRADE_APK_DIR + File.separator + "playcar_" + item.getCode() + "_" + size + ".apk";
        File file = new File(UPGRADE_APK_PATH);
        try {
            //已下载过完整的安装包则直接安装
            if (file.exists() && file.length() == Long.valueOf(size) && isSignedLikeInstalled(file)) {
                successDownloadProgress();
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached when no usable cached package exists; the upgrade directory is passed to
        // FileUtils.deleteDir before the new file is written into it.
        File parent = file.getParentFile();
        if (parent.exists() && parent.isDirectory()) {
            FileUtils.deleteDir(parent, false);
        }
        FileDownloadUtil<FileBean> fileDownloadUtil = new FileDownloadUtil<>(mContext, true, new FileSubscriber<FileBean>() {
            @Override
            public void loadStart() {
                startDownloadProgress();
                downProgress = 0;
            }

            @Override
            public void loadProgress(float progress) {
                // Only updates the dialog for steps of more than 2 points. After 10 is shown, 12.5
                // passes and shows 12, while 12.0 is skipped.
                if (progress - downProgress > 2) {
                    downProgress = (int) progress;
                    updateDownloadProgress(downProgress);
                }
            }

            @Override
            public void loadSuccess(FileBean data) {
                successDownloadProgress();
            }

            @Override
            public void loadFail(Throwable e) {
                // On failure the dialog is closed, a forced one included, and the user is told by
                // a toast.
                dismissDialog();
                ToastUtils.showShort("下载失败");
                HLog.e("APK Upgrade Download Fail", e.toString());
            }
        });
        fileDownloadUtil.download(item.getDownload_url(), UPGRADE_APK_PATH);
    }

    private void completeNotify() {
        mViews.setProgressBar(R.id.progressBar1, 100, 100, false);
        mViews.setTextViewText(R.id.textView1, "100%");
        mViews.setTextViewText(R.id.textView2, "已完成下载");
        mNotifyMgr.notify(12345, mNotify);
    }

    private void updateNotify(int progress) {
        mViews.setProgressBar(R.id.progressBar1, 100, progress, false);
        mViews.setTextViewText(R.id.textView1, progress + "%");
        mViews.setTextViewText(R.id.textView2, "正在下载最新版本");
        mNotifyMgr.notify(12345, mNotify);
    }

    private void finishNotify() {
        startInstall();
        mNotify.flags = Notification.FLAG_AUTO_CANCEL;
        mNotifyMgr.notify(12345, mNotify);
    }

    private boolean isSignedLikeInstalled(File apk) {
        PackageManager packageManager = mContext.getPackageManager();
        try {
            // Reads signatures both from the downloaded archive and from the installed app. An
            // archive that cannot be parsed yields null and fails the check.
            PackageInfo archive = packageManager.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = packageManager.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0 || installed.signatures == null) {
                return false;
            }
            // Both the package name and the full signature arrays must match, element by element
            // and in order.
            return mContext.getPackageName().equals(archive.packageName) && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void startInstall() {
        File apkFile = new File(UPGRADE_APK_PATH);
        // A missing or mismatched file is deleted, and no installer is launched.
        if (!apkFile.exists() || !isSignedLikeInstalled(apkFile)) {
            apkFile.delete();
            ToastUtils.showShort("安装包校验失败");
            HLog.e("APK Upgrade Install", "package signature mismatch");
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is set in both branches because the installer is started from
        // mContext, the object from BaseApplication.getInstance(), not from the context passed to
        // checkUpgrade.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = UpgradeFileProvider.getUriForFile(mContext, "com.dalreto.playcar.fileProvider", new File(UPGRADE_APK_PATH));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else { //版本在7.0以下
            intent.setDataAndType(Uri.fromFile(new File(UPGRADE_APK_PATH)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    private void cancelNotify() {
        mNotify.flags = Notification.FLAG_AUTO_CANCEL;
        mNotifyMgr.notify(12345, mNotify);
    }

    private void showNotify() {
        mNotifyMgr = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        String id = "upgradeNotice";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "下载新版本";
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableVibration(false);
            mNotifyMgr.createNotificationChannel(mChannel);
        }
        mViews = new RemoteViews(mContext.getPackageName(), R.layout.custom_notification);
        mNotify = new NotificationCompat.Builder(mContext, id)
                .setSmallIcon(R.drawable.ic_launcher)
                .setTicker("下载新版本")
                .setWhen(System.currentTimeMillis())
                .setContent(mViews)
                .setVibrate(new long[]{0, 0})
                .build();

        mNotify.flags = Notification.FLAG_NO_CLEAR;
        mNotifyMgr.notify(12345, mNotify);
    }
}
