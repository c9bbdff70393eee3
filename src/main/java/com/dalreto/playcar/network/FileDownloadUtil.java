/*
 * Downloads a file from a URL to a local path on a background thread and hands a FileBean
 * describing the saved file to a FileSubscriber on the Android main thread. The constructor builds
 * one OkHttp and Retrofit client per instance and wires the subscriber into the interceptor.
 * download runs the request on an IO thread, writes the body on a computation thread, and delivers
 * the result on the main thread. downloadVoice sets the type and voice length that writeFile
 * reads, so voice files are recorded as VoiceFileBean and their paths are stored through
 * FileSPUtils.
 */
package com.dalreto.playcar.network;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.bean.FileBean;
import com.dalreto.playcar.bean.VoiceFileBean;
import com.dalreto.playcar.services.FileDownloadServices;
import com.dalreto.playcar.utils.FileSPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FileDownloadUtil<T extends FileBean> {
    private static final String TAG = "FileDownloadUtil";
    private static final int DEFAULT_TIMEOUT = 15;
    /**
     * Value of type that marks a voice download; 0 means a plain file.
     */
    private static final int TYPE_VOICE = 12;
    private String baseUrl = "http://app.download.example/";
    /**
     * Once downloadVoice sets this, nothing resets it, so later download calls on the same
     * instance are also handled as voice files.
     */
    private int type = 0;
    /**
     * Kept so writeFile can use the request URL as the key when storing a voice file's path.
     */
    private String downloadUrl;
    private Retrofit retrofit;
    private boolean mNeedDialog;
    private FileSubscriber mSubscriber;
    private Context mContext;
    private int mVoiceLen;

    public FileDownloadUtil(@NonNull Context context, boolean needDialog, @NonNull FileSubscriber<T> subscriber) {
        mNeedDialog = needDialog;
        mContext = context;
        mSubscriber = subscriber;
        // The interceptor receives the same subscriber that later gets the result, so both see the
        // same download.
        FileDownloadInterceptor interceptor = new FileDownloadInterceptor(subscriber);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
    }

    /**
     * voiceLen is stored only to be passed into the VoiceFileBean that writeFile builds.
     */
    public void downloadVoice(@NonNull final String url, final String savePath, int voiceLen) {
        type = TYPE_VOICE;
        this.mVoiceLen = voiceLen;
        download(url, savePath);
    }

    public void download(@NonNull final String url, final String savePath) {
        downloadUrl = url;
        // The dialog is shown only when the context is a BaseActivity; writeFile dismisses it
        // under the same test on success and on IOException.
        if (mNeedDialog && mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog();
        }
        retrofit.create(FileDownloadServices.class).download(url)
                .subscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .map(new Func1<InputStream, FileBean>() {
                    @Override
                    public FileBean call(InputStream inputStream) {
                        return writeFile(url, inputStream, savePath);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscriber);
    }

    private FileBean writeFile(String url, InputStream inputStream, String savePath) {
        FileBean fileBean = null;
        File file = new File(savePath);
        try {
            // A savePath with no parent, such as "a.mp3", makes getParentFile() return null, and
            // the resulting exception selects the fallback below.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        } catch (Exception e) {
            // fall back to the app's external download directory
            File appDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            file = new File(appDir, savePath);
            // Voice files in the fallback go one level deeper, into a voiceDir folder under the
            // app's external Downloads directory.
            if (type == TYPE_VOICE) {
                File appDir2 = new File(appDir, "voiceDir");
                if (!appDir2.exists()) {
                    appDir2.mkdirs();
                }
                file = new File(appDir2, savePath);
            }
        }
        // Any existing file is removed first, so the new copy replaces it rather than sitting
        // beside it.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // The body is copied in 1024-byte chunks until read returns -1 at the end of the
            // stream.
            byte[] bytes = new byte[1024];
            int size;
            while ((size = inputStream.read(bytes)) != -1) {
                fos.write(bytes, 0, size);
            }
            inputStream.close();
            fos.close();
            if (type == TYPE_VOICE) {
                fileBean = new VoiceFileBean(url, file.getAbsolutePath(), file.length(), mVoiceLen);
                // Saves the voice record under the original request URL so it can be found again
                // by that URL.
                FileSPUtils.getInstance().saveVoiceFilePath(downloadUrl, (VoiceFileBean) fileBean);
            } else {
                fileBean = new FileBean(url, file.getAbsolutePath(), file.length());
            }
            if (mNeedDialog && mContext != null) {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).dismissDialog();
                }
            }
        } catch (IOException e) {
            if (mNeedDialog && mContext != null) {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).dismissDialog();
                }
            }
            // Rethrows the IOException as an unchecked exception so Rx can pass it to the
            // subscriber's error path.
            throw Exceptions.propagate(e);
        }
        return fileBean;
    }
}
