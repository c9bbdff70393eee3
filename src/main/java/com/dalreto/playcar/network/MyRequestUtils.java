/*
 * Creates Retrofit service proxies against a base URL read from a system property.
 * getRequestServices keeps one shared Retrofit and rebuilds it when the property's value changes.
 * getRetrofitForVoiceTrans builds a separate Retrofit, with its own client and converter, on every
 * call.
 */
package com.dalreto.playcar.network;

import android.content.Context;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Builds the Retrofit services. The backend address is the system property playcar.baseUrl
 * (default http://localhost:8080/).
 */
public class MyRequestUtils {
    public static final String BASE_URL_PROPERTY = "playcar.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static Retrofit mRetrofit;
    private static String mRetrofitUrl;

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // The slash is added because Retrofit rejects base URLs whose path does not end in "/".
        // For example, a value ending in "/api" becomes ".../api/".
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized <T> T getRequestServices(Context context, Class<T> service) {
        String baseUrl = getBaseUrl();
        // The method is synchronized so concurrent callers share one Retrofit. A changed property
        // value makes the next call rebuild it with the new address.
        if (mRetrofit == null || !baseUrl.equals(mRetrofitUrl)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(MyOkHttpClient.getOkHttpClient(context))
                    .addConverterFactory(MyConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mRetrofitUrl = baseUrl;
        }
        return mRetrofit.create(service);
    }

    /**
     * The voice service keeps the path of the given url but is served from the backend address.
     */
    public static Retrofit getRetrofitForVoiceTrans(Context context, String url) {
        String path = HttpUrl.get(url).encodedPath();
        return new Retrofit.Builder()
                .baseUrl(HttpUrl.get(getBaseUrl()).resolve(path.substring(1)))
                .client(MyOkHttpClientForVoice.getOkHttpClient(context))
                .addConverterFactory(MyConverterFactoryForVoice.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
