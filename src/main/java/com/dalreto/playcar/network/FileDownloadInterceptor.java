/*
 * An OkHttp interceptor that wraps every response body so that reading it reports progress.
 * intercept swaps in a ProgressBody whose source counts the bytes passing through. When the total
 * length is known, it posts the percentage read to the listener through a main-thread Handler.
 * Progress advances only as the caller consumes the body.
 */
package com.dalreto.playcar.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports the download progress (0-100) of each response body to the listener on the main
 * thread, as the body is read.
 */
public class FileDownloadInterceptor implements Interceptor {
    private final DownloadListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public FileDownloadInterceptor(DownloadListener listener) {
        mListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The body is replaced but not read here, so progress follows the caller's own reads.
        return response.newBuilder().body(new ProgressBody(response.body())).build();
    }

    private class ProgressBody extends ResponseBody {
        private final ResponseBody mBody;
        private BufferedSource mSource;

        ProgressBody(ResponseBody body) {
            mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The counting source is built once and reused, so mRead spans every read of this
            // body.
            if (mSource == null) {
                mSource = Okio.buffer(new ForwardingSource(mBody.source()) {
                    private long mRead = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        // contentLength is -1 when unknown, and read returns -1 at end of stream.
                        // In both cases nothing is reported.
                        long total = contentLength();
                        if (count > 0 && total > 0) {
                            mRead += count;
                            // Example: 250 bytes read of 1000 gives 250 * 100 / 1000 = 25.0.
                            final float progress = mRead * 100f / total;
                            // Each read posts its own Runnable holding its own value, so the
                            // listener gets the values in order on the main thread.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.loadProgress(progress);
                                }
                            });
                        }
                        return count;
                    }
                });
            }
            return mSource;
        }
    }
}
