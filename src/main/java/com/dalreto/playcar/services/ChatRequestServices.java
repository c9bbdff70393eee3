package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.PersonChatBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Warning：Must not be obfuscated！！！
 */
public interface ChatRequestServices {

    /**
     * 搜索个人
     *
     * @param view
     * @param token
     * @param longitude    经度
     * @param latitude     纬度
     * @param city_id      城市id
     * @param sex          性别(0=均可、1男、2女)
     * @param age_small    初年龄段
     * @param age_big      末年龄段
     * @param distance     距离
     * @param type         搜索类型(1人气，2颜值，3车系会员)
     * @param condition    搜索条件
     * @param curpage      当前页
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<PersonChatBean> getUserChat(@Field("view") String view,
                                           @Field("token") String token,
                                           @Field("longitude") String longitude,
                                           @Field("latitude") String latitude,
                                           @Field("city_id") String city_id,
                                           @Field("sex") int sex,
                                           @Field("age_small") int age_small,
                                           @Field("age_big") int age_big,
                                           @Field("distance") int distance,
                                           @Field("type") int type,
                                           @Field("condition") String condition,
                                           @Field("curpage") int curpage);
}
