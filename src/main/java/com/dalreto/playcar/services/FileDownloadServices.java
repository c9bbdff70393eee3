/*
 * Retrofit interface that fetches an absolute URL with GET and emits the raw body as an RxJava
 * Observable.
 */
package com.dalreto.playcar.services;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Warning：Must not be obfuscated！！！
 */
public interface FileDownloadServices {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

}
