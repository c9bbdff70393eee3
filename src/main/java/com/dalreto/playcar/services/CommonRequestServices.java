package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.CheckMobileBean;
import com.dalreto.playcar.bean.ServerTimeBean;
import com.dalreto.playcar.bean.VersionBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Warning：Must not be obfuscated！！！
 */
public interface CommonRequestServices {

    /**
     * 获取服务器此刻时间
     *
     * @param view
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<ServerTimeBean> getServerTime(@Field("view") String view);

    /**
     * 检查手机号是否已注册
     *
     * @param view
     * @param mobile   手机号
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CheckMobileBean> checkMobile(@Field("view") String view,
                                            @Field("mobile") String mobile);

    /**
     * 获取验证码
     *
     * @param view
     * @param mobile   手机号
     * @param type     （0注册 1登录 2修改手机号 3忘记密钥）
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> getVerificationCode(@Field("view") String view,
                                               @Field("mobile") String mobile,
                                               @Field("type") String type);

    /**
     * 检查版本更新
     *
     * @param view
     * @param appType      app_type（1android、ios）
     * @param versionCode  版本号
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<VersionBean> checkVersion(@Field("view") String view,
                                         @Field("app_type") String appType,
                                         @Field("code") int versionCode);
}
