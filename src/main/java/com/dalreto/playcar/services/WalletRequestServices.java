/*
 * Declares the wallet calls of a Retrofit HTTP client. These cover sending a verification code,
 * setting or checking the payment password, the password-free amount, withdrawal account settings,
 * paying into and withdrawing from the wallet, order detail, and the paged transaction log. Each
 * method posts a form-encoded body to the same relative path "index.php", so the "view" field is
 * what picks the server action, and "token" goes along on every call. Retrofit builds the
 * implementation at runtime, and nothing here holds state or needs calls in a set order.
 */
package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.PayInfoBean;
import com.dalreto.playcar.bean.WalletLogBean;
import com.dalreto.playcar.bean.WalletLogListBean;
import com.dalreto.playcar.bean.WalletSetBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Each call returns an RxJava 1 rx.Observable, so the Retrofit instance that creates this
 * interface needs a matching call adapter, and the request is sent only when the Observable is
 * subscribed. Retrofit percent-encodes form values and leaves a null String field out of the body,
 * but int fields such as free_amount, curpage and pagesize are always written. For example,
 * walletLog(view, token, 2, 20, ...) sends curpage=2&pagesize=20. Money goes as a String in
 * payWallet and withdrawWallet but as an int in freeAmount.
 */
public interface WalletRequestServices {

    // 下发验证码
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> checkCode(@Field("view") String viewName,
                                    @Field("token") String token,
                                    @Field("seccode") String seccode);

    // 免密支付
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> freeAmount(@Field("view") String viewName,
                                     @Field("token") String token,
                                     @Field("free_amount") int free_amount);

    // 提现设置信息
    @POST("index.php")
    @FormUrlEncoded
    Observable<WalletSetBean> getPayingSet(@Field("view") String viewName,
                                           @Field("token") String token);

    // 获取订单详情
    @POST("index.php")
    @FormUrlEncoded
    Observable<WalletLogBean> orderDetail(@Field("view") String viewName,
                                          @Field("token") String token,
                                          @Field("order_id") String order_id,
                                          @Field("goodsid") String goodsid,
                                          @Field("src_id") String src_id);

    // 验证支付密码
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> passwordCheck(@Field("view") String viewName,
                                        @Field("token") String token,
                                        @Field("password") String password);

    // 设置提现密码
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> passwordSet(@Field("view") String viewName,
                                      @Field("token") String token,
                                      @Field("password") String password);

    // 调用支付接口
    @POST("index.php")
    @FormUrlEncoded
    Observable<PayInfoBean> payWallet(@Field("view") String viewName,
                                      @Field("token") String token,
                                      @Field("amount") String amount,
                                      @Field("pay_method") String pay_method);

    // 保存提现设置信息
    @POST("index.php")
    @FormUrlEncoded
    Observable<WalletSetBean> payingSet(@Field("view") String viewName,
                                        @Field("token") String token,
                                        @Field("alipay") String alipay,
                                        @Field("alipay_name") String alipay_name);

    // 交易流水
    @POST("index.php")
    @FormUrlEncoded
    Observable<WalletLogListBean> walletLog(@Field("view") String viewName,
                                            @Field("token") String token,
                                            @Field("curpage") int curpage,
                                            @Field("pagesize") int pagesize,
                                            @Field("start_time") String start_time,
                                            @Field("end_time") String end_time,
                                            @Field("module") String module);

    // 提现申请
    @POST("index.php")
    @FormUrlEncoded
    Observable<WalletSetBean> withdrawWallet(@Field("view") String viewName,
                                             @Field("token") String token,
                                             @Field("amount") String amount,
                                             @Field("password") String password);
}
