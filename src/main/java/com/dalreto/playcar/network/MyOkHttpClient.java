/*
 * Builds one shared OkHttpClient whose interceptor adds device-identity headers to every request
 * and rewrites form posts into a sorted, signed parameter set. Form fields and a fixed set of
 * device parameters go into a TreeMap, so keys come out in string order. Their values alone are
 * concatenated and passed to Md5Utils.getSign, and the result is added as a "sign" field. A URL
 * with the same query is built only for logging. getSign repeats the signing for caller-supplied
 * maps.
 */
package com.dalreto.playcar.network;

import android.content.Context;

import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.NetUtils;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class MyOkHttpClient {
    public static String token;
    private static MediaType JSON = MediaType.parse("text/html");

    /**
     * Built on the first getOkHttpClient call and returned on every later call, so later Context
     * arguments are ignored.
     */
    private static OkHttpClient mOkHttpClient;

    public static OkHttpClient getOkHttpClient(Context context) {
        if (mOkHttpClient == null) {
            File cacheFile = context.getExternalCacheDir();
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS);
            // Response cache of 10 * 1024 * 1024 = 10,485,760 bytes in the app's external cache
            // dir; skipped when getExternalCacheDir returns null.
            if (cacheFile != null) builder.cache(new Cache(cacheFile.getAbsoluteFile(), 10 * 1024 * 1024));//持久化
            // With showLog false the client connects directly via Proxy.NO_PROXY; otherwise
            // OkHttp's default proxy selection applies.
            if (!BaseApplication.showLog) {
                builder.proxy(Proxy.NO_PROXY);
            }
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Headers mHeaders = request.headers();
                    // Refreshed on each request so both the headers and the form parameters carry
                    // the current network state.
                    BaseApplication.netMode = String.valueOf(NetUtils.getNetworkState());
                    BaseApplication.netOperator = String.valueOf(NetUtils.getNetOperator());
                    BaseApplication.imeis = "";
                    // OkHttp's Headers.Builder.add rejects null values, so these BaseApplication
                    // fields must be set before the first request; the result replaces the headers
                    // in both branches below.
                    mHeaders = mHeaders.newBuilder()
                            .add("androidid", BaseApplication.androidid)
                            .add("imei", BaseApplication.imei)
                            .add("imeis", BaseApplication.imeis)
                            .add("imsis", BaseApplication.imsis)
                            .add("mac", BaseApplication.mac)
                            .add("NetMode", BaseApplication.netMode)
                            .add("NetOperator", BaseApplication.netOperator)
                            .add("OS", BaseApplication.OS)
                            .add("Phone", BaseApplication.phone_model)
                            .add("sdkver", BaseApplication.app_version_code)
                            .add("sdk_version", "1")
                            .add("Size", BaseApplication.screenHeight + "*" + BaseApplication.screenWidth)
                            .build();

                    // Builds a URL copy used only for the log line; the real request URL is never
                    // changed.
                    StringBuilder url = new StringBuilder(request.url().toString());
                    url.append("?");

                    RequestBody requestBody = request.body();
                    // Only FormBody requests are rewritten and signed; other bodies, or none as in
                    // GET, keep their body and only get the new headers.
                    if (requestBody instanceof FormBody) {
                        FormBody.Builder newFormBody = new FormBody.Builder();
                        FormBody oidFormBody = (FormBody) requestBody;
                        //记录表单字段
                        TreeMap<String, String> paramsMap = new TreeMap<>();
                        for (int i = 0; i < oidFormBody.size(); i++) {
                            String name = oidFormBody.name(i);
                            String value = oidFormBody.value(i);
                            // Array fields expand by index, e.g. "ids[]" with value "[3,7]"
                            // becomes ids[0]=3 and ids[1]=7; a value that is not a JSON array is
                            // logged and the field is dropped.
                            if (name.contains("[]")) {//处理数组
                                try {
                                    JSONArray jsonArray = new JSONArray(value);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        String newValues = jsonArray.get(j).toString();
                                        paramsMap.put(name.replace("[]", "[" + j + "]"), newValues);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A field name sent twice keeps only its last value, since the map
                                // holds one value per key.
                                paramsMap.put(name, value);
                            }
                        }

                        //增加自定义参数
                        paramsMap.put("time", "1000000000");
                        // These puts come after the form fields, so a form field with the same
                        // name, e.g. "imei", is overwritten. Nulls become "" except for channel,
                        // which reads as "null" in the loop below.
                        paramsMap.put("androidid", BaseApplication.androidid == null ? "" : BaseApplication.androidid);
                        paramsMap.put("imei", BaseApplication.imei == null ? "" : BaseApplication.imei);
                        paramsMap.put("imeis", BaseApplication.imeis == null ? "" : BaseApplication.imeis);
                        paramsMap.put("imsis", BaseApplication.imsis == null ? "" : BaseApplication.imsis);
                        paramsMap.put("mac", BaseApplication.mac == null ? "" : BaseApplication.mac);
                        paramsMap.put("NetMode", BaseApplication.netMode == null ? "" : BaseApplication.netMode);
                        paramsMap.put("NetOperator", BaseApplication.netOperator == null ? "" : BaseApplication.netOperator);
                        paramsMap.put("OS", BaseApplication.OS == null ? "" : BaseApplication.OS);
                        paramsMap.put("Phone", BaseApplication.phone_model == null ? "" : BaseApplication.phone_model);
                        paramsMap.put("sdkver", BaseApplication.app_version_code == null ? "" : BaseApplication.app_version_code);
                        paramsMap.put("sdk_version", "1");
                        paramsMap.put("Size", BaseApplication.screenHeight + "*" + BaseApplication.screenWidth);
                        paramsMap.put("idfa", "");
                        paramsMap.put("idfv", "");
                        paramsMap.put("channel", BaseApplication.channel);

                        //参与签名的字符串
                        StringBuilder formBody = new StringBuilder();

                        // TreeMap orders keys by case-sensitive string order, so "NetMode", "OS",
                        // "Phone" and "Size" come before lowercase keys such as "androidid"; the
                        // signature depends on this order.
                        Set<String> set = paramsMap.keySet();
                        Iterator<String> iterator = set.iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            String value = paramsMap.get(key) + "";
                            newFormBody.add(key, value);
                            // Every value goes into the signed string with no separator, e.g.
                            // {a=1, b=23} gives "123"; only the last key skips the trailing "&" in
                            // the log URL.
                            if (!iterator.hasNext()) {
                                formBody.append(value);
                                url.append(key);
                                url.append("=");
                                url.append(value);
                            } else {
                                formBody.append(value);
                                url.append(key);
                                url.append("=");
                                url.append(value);
                                url.append("&");
                            }
                        }

                        //签名并且值放在请求URL后面
                        String sign = Md5Utils.getSign(formBody.toString());
                        // sign is added after the loop, so it is not covered by the signature and
                        // comes last in the body, after the sorted fields.
                        newFormBody.add("sign", sign);
                        // The same sign is appended to the logged URL only.
                        url.append("&");
                        url.append("sign");
                        url.append("=");
                        url.append(sign);
                        //重新生成新的请求
                        request = request.newBuilder()
                                .method(request.method(), newFormBody.build())
                                .headers(mHeaders)
                                .build();
                    } else {
                        // Rebuilding with the unchanged URL, method and body swaps in only the new
                        // headers; the log URL is reset to the real URL, dropping the "?".
                        HttpUrl.Builder base = request.url().newBuilder();
                        request = request.newBuilder()
                                .url(base.build())
                                .method(request.method(), request.body())
                                .headers(mHeaders).build();
                        url = new StringBuilder(request.url().toString());
                    }
                    HLog.i("tag", "请求的url：" + url.toString());
                    return chain.proceed(request);
                }
            });

            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    /**
     * Signs a caller-supplied map the same way as the interceptor, but adds no device parameters.
     * It returns "?k1=v1&k2=v2&sign=s" in key order, where s is Md5Utils.getSign of the values
     * joined without separators, e.g. {a=1, b=2} signs "12". A null map returns just "?".
     */
    public static String getSign(TreeMap<String, String> params) {
        StringBuilder urlBuilder = new StringBuilder("?");
        if (params != null) {
            Set<String> set = params.keySet();
            Iterator<String> iterator = set.iterator();
            StringBuilder sign = new StringBuilder();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = params.get(key) + "";
                sign.append(value);
                if (!iterator.hasNext()) {
                    urlBuilder.append(key);
                    urlBuilder.append("=");
                    urlBuilder.append(value);
                } else {
                    urlBuilder.append(key);
                    urlBuilder.append("=");
                    urlBuilder.append(value);
                    urlBuilder.append("&");
                }
            }
            String s = Md5Utils.getSign(sign.toString());
            urlBuilder.append("&");
            urlBuilder.append("sign");
            urlBuilder.append("=");
            urlBuilder.append(s);
        }
        return urlBuilder.toString();
    }
}
