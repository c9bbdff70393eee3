/*
 * Downloads game resource files into GAME_SRC_PATH, optionally unzips them there, and records each
 * zip's version so an unchanged zip is not fetched again. Every public entry point ends in the
 * five-argument download. That method rewrites the URL for a CDN if one is set, skips the work
 * when checkSrcVersion finds a current local zip, and otherwise starts a FileDownloadUtil whose
 * FileSubscriber callbacks drive the optional DownloadingView and its spinner. Those callbacks
 * then unzip and finally call the LoadListener. The singleton's isDownloading and mAnimator, and
 * the static isGame, are shared across calls, so only one spinner and one busy flag are tracked at
 * a time.
 */
package com.dalreto.playcar.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.FileBean;
import com.dalreto.playcar.bean.GameSourceVersionBean;
import com.dalreto.playcar.network.FileDownloadUtil;
import com.dalreto.playcar.network.FileSubscriber;
import com.dalreto.playcar.widget.DownloadingView;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

public class GameSrcManager {

    /**
     * Root folder for all downloads: the external storage root plus "/playcar". Each file is saved
     * here under the last path segment of its URL, and zips are extracted here too.
     */
    public static String GAME_SRC_PATH= Environment.getExternalStorageDirectory()+"/playcar";
    /** The game CDN's address (system property); unset, the given addresses stay. */
    public static final String CDN_URL_PROPERTY = "playcar.gameCdnUrl";

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile GameSrcManager instance = null;
    /**
     * Rotation animator of the spinner started by the latest loadStart. It is ended and cleared
     * when unzipping finishes or the download fails.
     */
    private ObjectAnimator mAnimator;

    private GameSrcManager() {

    }

    /**
     * Double-checked locking: the synchronized block is entered only while no instance exists, and
     * the second null check stops two threads that both passed the first check from creating two
     * instances.
     */
    public static GameSrcManager getInstance() {
        if (instance == null) {
            synchronized (GameSrcManager.class) {
                if (instance == null) {
                    instance = new GameSrcManager();

                }
            }
        }
        return instance;
    }

    public void download(Context context, String url) {
        // Marks the call as a non-game download, so the busy check in the main download method
        // does not block it.
        isGame = false;
        download(context, url, null, null, true);
    }

    public void download(Context context, String url, View downloadingView, final LoadListener loadCompete) {
        isGame = false;
        download(context, url, downloadingView, loadCompete, true);
    }

    public void gameDownLoad(Context context, String url, View downloadingView, final LoadListener loadCompete) {
        // Marks the call as a game download, so it is refused while isDownloading is true.
        isGame = true;
        download(context, url, downloadingView, loadCompete, true);
    }

    /**
     * The other entry points set isGame before calling this one, while a direct call keeps
     * whatever isGame value the last call left.
     */
    public void download(Context context, String url, final View downloadingView, final LoadListener loadCompete, boolean unzip) {
        String cdn = System.getProperty(CDN_URL_PROPERTY);
        if (!TextUtils.isEmpty(cdn)) {
            // Keeps the URL's path without its leading slash and resolves it against the CDN base,
            // so the base's own path is kept only when it ends in "/". For example, path
            // "/res/game3.zip" becomes "res/game3.zip" under the base. HttpUrl.get throws
            // IllegalArgumentException if the property or the URL is not a valid http(s) URL.
            url = HttpUrl.get(cdn).resolve(HttpUrl.get(url).encodedPath().substring(1)).toString();
        }
        // fileName keeps its leading slash, for example "/game3.zip", so it can be appended to
        // GAME_SRC_PATH directly.
        String fileName = url.substring(url.lastIndexOf("/"));
        String filePath = GAME_SRC_PATH + fileName;

        //检测版本
        if (checkSrcVersion(filePath, fileName)) {
            // A current local zip counts as done: the listener is called at once, and no view or
            // flag is touched.
            if (loadCompete != null) {
                loadCompete.onComplete();
            }
            return;
        }

        try {
            // Creates an empty ".nomedia" marker so the Android media scanner skips the folder. If
            // the folder does not exist yet, createNewFile throws IOException, which is only
            // printed.
            File file = new File(GAME_SRC_PATH, ".nomedia");
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only game downloads are refused while another download is running; plain downloads go
        // ahead and share the same flag and spinner.
        if (isGame&&isDownloading) {
            ToastUtils.showShort("当前有下载任务进行中，请稍后再试");
            return;
        }


        // Copied into a final local so the anonymous subscriber can read it.
        final boolean isZip = unzip;
        FileDownloadUtil fileDownloadUtil = new FileDownloadUtil<>(context, false, new FileSubscriber<FileBean>() {

            @Override
            public void loadStart() {
                // Set here, not when download is called, so the busy flag covers only transfers
                // that have actually started.
                isDownloading = true;
                if (downloadingView != null) {
                    downloadingView.setVisibility(View.VISIBLE);
                    View ivLoading = downloadingView.findViewById(R.id.iv_loading);
                    if(ivLoading!=null){
                        mAnimator = doLoadingAnim(ivLoading);
                    }

                }
                HLog.e("loadStart", "loadStart");
            }

            @Override
            public void loadProgress(float progress) {
                // Progress arrives on a 0–100 scale and the view takes 0–1, so 45 becomes 0.45.
                // Values reaching 1 are not pushed here, because full progress is set only once
                // the work completes.
                float p = progress / 100;
                if (p < 1) {
                    if (downloadingView != null && downloadingView instanceof DownloadingView) {
                        ((DownloadingView) downloadingView).setProgress(p);
                    }
                }

                HLog.e("loadProgress", String.valueOf(progress));
            }

            @Override
            public void loadSuccess(FileBean data) {
                HLog.e("loadSuccess", String.valueOf(data.getFilePath()));

                //更新版本

                GameSourceVersionBean gameSourceVerionBean = BaseApplication.getInstance().getGameSourceVerionBean();
                try {
                    // Only zip names have a version entry. The id taken from the name selects the
                    // key, and the server's version for that key is stored. Any exception here,
                    // such as a null version bean, only clears isDownloading, and the flow goes
                    // on.
                    if (fileName.contains(".zip")) {//如果是压缩包
                        String key = gameSourceVerionBean.getKeyByIndex(getIdByFileName(fileName));
                        SPUtils.getInstanceOther().put(key, gameSourceVerionBean.getGameVersionBean(key).getVersion());
                    }
                } catch (Exception e) {
                    isDownloading = false;
                }

                // Without unzipping, the download itself is the final step: clear the flag, show
                // full progress and notify the listener.
                if (!isZip) {
                    isDownloading = false;
                    if (downloadingView != null && downloadingView instanceof DownloadingView) {
                        ((DownloadingView) downloadingView).setProgress(1);
                    }

                    if (loadCompete != null) {
                        loadCompete.onComplete();
                    }
                    return;
                }

                // Extracts into the same root folder. An unzip error only logs and clears the
                // flag, while the listener is called only from onDone.
                ZipUtil.rxUnZip(data.getFilePath(), GAME_SRC_PATH, new ZipUtil.ZipSubscriber() {
                    @Override
                    public void onProgress(int progress) {
                        HLog.e("zip", String.valueOf(progress));
                    }

                    @Override
                    public void onError(String msg) {
                        HLog.e("zipErr", msg);
                        isDownloading = false;
                    }

                    @Override
                    public void onDone() {
                        isDownloading = false;
                        if (downloadingView != null && downloadingView instanceof DownloadingView) {
                            ((DownloadingView) downloadingView).setProgress(1);
                        }

                        if (mAnimator != null) {
                            mAnimator.end();
                            mAnimator = null;
                        }

                        if (loadCompete != null) {
                            loadCompete.onComplete();
                        }

                    }
                });
            }

            @Override
            public void loadFail(Throwable e) {
                // A failed transfer clears both flags and stops the spinner; the listener is not
                // called.
                HLog.e("loadFail", e.getMessage());
                isDownloading = false;
                isGame = false;
                if (mAnimator != null) {
                    mAnimator.end();
                    mAnimator = null;
                }
            }
        });

        fileDownloadUtil.download(url, filePath);
    }

    /**
     * True only when the name contains ".zip", the file already exists, and isResourceUpdate
     * returns false for the key mapped from the name's number. A non-zip name, an empty name or a
     * missing version bean always leads to a download.
     */
    private boolean checkSrcVersion(String filePath, String fileName) {
        if (TextUtils.isEmpty(fileName) || !fileName.contains(".zip")) return false;
        int id = getIdByFileName(fileName);

        File file = new File(filePath);
        GameSourceVersionBean gameSourceVerionBean = BaseApplication.getInstance().getGameSourceVerionBean();
        if (gameSourceVerionBean == null) return false;
        return file.exists() && !gameSourceVerionBean.isResourceUpdate(gameSourceVerionBean.getKeyByIndex(id));
    }

    /**
     * Returns the first run of digits in the name as an int, for example "/game3.zip" gives 3, and
     * returns 0 when there are no digits. A run too long for an int makes Integer.valueOf throw
     * NumberFormatException.
     */
    private int getIdByFileName(String fileName) {
        Pattern p = Pattern.compile("[0-9]+");
        Matcher matcher = p.matcher(fileName);
        if (matcher.find()) {
            return Integer.valueOf(matcher.group(0));
        }
        return 0;
    }

    public interface LoadListener {
        void onComplete();
    }

    /**
     * Set in loadStart. Cleared when the download fails, when a non-unzip download succeeds, when
     * recording the version throws, or when unzipping ends or errors.
     */
    private boolean isDownloading;

    /**
     * Static while the other state is per instance. It is set by each entry point and reset on
     * failure.
     */
    private static boolean isGame = false;

    private ObjectAnimator doLoadingAnim(View loadImageView) {
        // Spins the view from 0 to 360 degrees every 500 ms, repeating forever at constant speed,
        // so the caller must end the returned animator.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(loadImageView, "rotation", 0f, 360f);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(500);
        objectAnimator.start();
        return objectAnimator;
    }


    public boolean isDownloading() {
        return isDownloading;
    }
}
