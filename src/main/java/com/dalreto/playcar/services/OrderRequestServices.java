package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.AlipyInfoBean;
import com.dalreto.playcar.bean.OrderResultBean;
import com.dalreto.playcar.bean.WeChantPayInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 *
 * 订单支付
 * **/

public interface OrderRequestServices {


    //订单支付状态查询
    @FormUrlEncoded
    @POST("index.php")
    Observable<OrderResultBean> paymentCheck(@Field("view") String view, @Field("token") String token,@Field("order_id") String order_id);

    //微信支付
    @FormUrlEncoded
    @POST("index.php")
    Observable<WeChantPayInfoBean> weChantPay(@Field("view") String view);

    //支付宝支付
    @FormUrlEncoded
    @POST("index.php")
    Observable<AlipyInfoBean> alipy(@Field("view") String view);

}
