/*
 * Declares Retrofit calls for red packets sent between friends: sending, confirming, listing
 * records, checking for unclaimed packets, viewing details and opening. Every method posts form
 * fields to index.php with view and token. redPacketFriendSend and redPacketfriendRelation name
 * the friend by im_user_id, while the start, detail, open and score calls name the packet by a
 * packet_id string. The send call carries amount as a string along with message, pay_method and
 * password.
 */
package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.RedFriendBean;
import com.dalreto.playcar.bean.RedPacketFriendBean;
import com.dalreto.playcar.bean.RedPacketRecordListBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 *
 * 红包接口类
 * **/

public interface RedPacketRequestServices {

    //好友派发红包
    @FormUrlEncoded
    @POST("index.php")
    Observable<RedFriendBean> redPacketFriendSend(@Field("view") String view, @Field("token") String token, @Field("im_user_id") String im_user_id, @Field("amount") String amount,@Field("message") String message,@Field("pay_method") String payMethod,@Field("password") String password);

    //确认好友派发红包
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> redPacketFriendStart(@Field("view") String view, @Field("token") String token,@Field("packet_id") String packet_id);

    //好友红包记录列表
    @FormUrlEncoded
    @POST("index.php")
    Observable<RedPacketRecordListBean> redPacketFriendRecList(@Field("view") String view, @Field("token") String token,@Field("curpage") int curpage,@Field("pagesize")  int pagesize);

    //查看是否有未领取的好友红包
    @FormUrlEncoded
    @POST("index.php")
    Observable<RedPacketFriendBean> redPacketfriendRelation(@Field("view") String view, @Field("token") String token,@Field("im_user_id") String im_user_id);

    //查看好友派发红包详情
    @FormUrlEncoded
    @POST("index.php")
    Observable<RedPacketFriendBean> redPacketFriendDetail(@Field("view") String view, @Field("token") String token,@Field("packet_id") String packet_id);

    //打开好友派发红包
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> redPacketFriendOpen(@Field("view") String view, @Field("token") String token,@Field("packet_id") String packet_id);

    /**
     * Binds the same RedPacketFriendBean as redPacketFriendDetail, so it returns packet data
     * rather than the bare BasicBean; type is passed through as a string.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<RedPacketFriendBean> friendScoreAdd(@Field("view") String view, @Field("token") String token,@Field("packet_id") String packet_id,@Field("type") String type);
}
