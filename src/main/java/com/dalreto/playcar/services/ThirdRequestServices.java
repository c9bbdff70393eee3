/*
 * Reads two JSON-bound resources with GET query parameters, an OAuth2 code exchange and a profile
 * fetch.
 */
package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.WechatBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ThirdRequestServices {
    /**
     * Both calls bind the same WechatBean type.
     */
    @GET("oauth2/access_token")
    Observable<WechatBean> getAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    @GET("userinfo")
    Observable<WechatBean> getUserInfo(@Query("access_token") String access_token, @Query("openid") String openid, @Query("lang") String lang);
}
