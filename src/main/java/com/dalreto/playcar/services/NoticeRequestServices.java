/*
 * Declares Retrofit calls for user and system notices and for conversation read, mute and delete
 * actions. Each method posts a form-encoded body to the same index.php path with view and token
 * fields, so only the form fields differ between actions. Each returns an Observable that sends
 * the request when subscribed and emits the bound response bean.
 */
package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.SystemNoticeBean;
import com.dalreto.playcar.bean.SystemNoticeListBean;
import com.dalreto.playcar.bean.UserNoticeBean;
import com.dalreto.playcar.bean.UserNoticeListBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 *
 * 消息通知接口类
 * **/

public interface NoticeRequestServices {

    /**
     * Takes no paging fields and binds a single UserNoticeBean, unlike getUserNotice, which binds
     * a list bean.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserNoticeBean> getUserNoticeNew(@Field("view") String view, @Field("token") String token);

    /**
     * The system counterpart of getUserNoticeNew: it also takes no paging fields and binds a
     * single bean.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SystemNoticeBean> getSystemNoticeNew(@Field("view") String view, @Field("token") String token);

    /**
     * Paged list: curpage and pagesize are sent as given, and getSystemNotice takes the same pair.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserNoticeListBean> getUserNotice(@Field("view") String view, @Field("token") String token,@Field("curpage") int curpage,@Field("pagesize") int pagesize);

    /**
     * Same paging shape as getUserNotice, but binds SystemNoticeListBean.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SystemNoticeListBean> getSystemNotice(@Field("view") String view, @Field("token") String token,@Field("curpage") int curpage,@Field("pagesize") int pagesize);

    //读取回话消息
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> noticeReaded(@Field("view") String view, @Field("token") String token,@Field("to_type") int to_type ,@Field("to_id") String to_id ,@Field("type") String type);

    //关闭回话消息
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> noNotice(@Field("view") String view, @Field("token") String token,@Field("module") int module ,@Field("to_type") int to_type ,@Field("to_id") String to_id);

    //删除会话列表
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> editNotice(@Field("view") String view, @Field("token") String token,@Field("to_type") int to_type ,@Field("to_id") String to_id);
}
