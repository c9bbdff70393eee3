/*
 * Builds one shared OkHttpClient whose interceptor signs form-encoded requests before they are
 * sent. The first getOkHttpClient call sets timeouts, adds a disk cache when an external cache
 * directory exists and installs the interceptor; later calls return the same client. For a
 * FormBody the interceptor sorts the fields, adds time_stamp, rebuilds the body, computes an MD5
 * sign over the encoded pairs plus app_key and appends it as the sign field. Every request also
 * gets a Platform header.
 */
package com.dalreto.playcar.network;

import android.content.Context;

import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyOkHttpClientForVoice {

    /**
     * Built on the first getOkHttpClient call and reused afterwards, so the cache directory comes
     * from the Context passed that first time.
     */
    private static OkHttpClient mOkHttpClient;

    public static String token;

    private static MediaType JSON = MediaType.parse("text/html");


    /**
     * 创建单例
     */
    public static OkHttpClient getOkHttpClient(Context context) {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            /*
             * 获取存储数据缓存的文件
             */
            File cacheDirectory = context.getExternalCacheDir();
            builder.connectTimeout(15, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);

            // getExternalCacheDir returns null when external storage is unavailable, and the
            // client then runs without a cache; 10 * 1024 * 1024 is 10,485,760 bytes.
            if (cacheDirectory != null) {
                Cache cache = new Cache(cacheDirectory.getAbsoluteFile(), 10 * 1024 * 1024);
                builder.cache(cache);
            }

            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request mRequest = chain.request();
                    // This string is only written to the log; the form branch never changes the
                    // request's own URL.
                    StringBuilder url = new StringBuilder(mRequest.url().toString());
                    url.append("?");

                    RequestBody body = mRequest.body();
                    if (body instanceof FormBody) {
                        FormBody.Builder formBody = new FormBody.Builder();
                        FormBody formBody1=(FormBody)body;
                        // TreeMap keeps keys sorted, so the rebuilt body and the signed string
                        // share one fixed order; a field name sent twice keeps only its last
                        // value.
                        Map<String, String> bodyMap = new TreeMap<>();
                        for (int i = 0; i < formBody1.size(); i++) {
                            bodyMap.put(formBody1.name(i), formBody1.value(i));
                        }
                        String timestamp = TimeUtils.getSecondTimestamp(new Date());
                        // Put into the map so it is sorted with the other fields, covered by the
                        // signature, and replaces any time_stamp the caller sent.
                        bodyMap.put("time_stamp", timestamp);
                        StringBuilder stringBuilder = new StringBuilder();
                        Set keys = bodyMap.keySet();
                        Iterator iterator = keys.iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            String val = String.valueOf(bodyMap.get(key));
                            formBody.add(key, val);
                            // Only the signed string uses the URL-encoded value; the form body
                            // gets the raw value and encodes it itself.
                            String valet = URLEncoder.encode(val, "UTF-8");
                            if (!iterator.hasNext()) {
                                url.append(key).append("=").append(val);
                            } else {
                                url.append(key).append("=").append(val).append("&");
                            }

                            // Every pair ends with '&', so app_key follows directly; e.g. fields
                            // b=2 and a='x y' sign 'a=x+y&b=2&time_stamp=T&app_key=...'.
                            stringBuilder.append(key).append("=").append(valet).append("&");
                        }
                        String sign = Md5Utils.getMD5ForVoiceTrans(stringBuilder.append("app_key=").append("YOUR_APP_KEY").toString());
                        formBody.add("sign", sign);
                        url.append("&").append("sign").append("=").append(sign);

                        mRequest = mRequest.newBuilder().method(mRequest.method(), formBody.build()).addHeader("Platform", "2")
                                .build();
                    } else {
                        // Requests without a form body, bodyless GETs included, only get the
                        // Platform header: no time_stamp and no sign.
                        HttpUrl.Builder httpUrlBuilder = mRequest.url().newBuilder();
                        mRequest = mRequest.newBuilder().url(httpUrlBuilder.build()).addHeader("Platform", "2").build();
                        url = new StringBuilder(mRequest.url().toString());
                    }
                    HLog.i("tag", "请求的url：" + url.toString());
                    return chain.proceed(mRequest);
                }
            });
            mOkHttpClient = builder.build();
        }

        return mOkHttpClient;
    }

}
