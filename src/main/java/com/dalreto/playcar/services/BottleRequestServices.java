package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.BottleMessageListBean;
import com.dalreto.playcar.bean.BottleUserListBean;
import com.dalreto.playcar.bean.DriftExplainBean;
import com.dalreto.playcar.bean.DriftIndexBean;
import com.dalreto.playcar.bean.DriftRelationBean;
import com.dalreto.playcar.bean.DriftTipsBean;
import com.dalreto.playcar.bean.PayInfoBean;
import com.dalreto.playcar.bean.SalvageBottleBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Warning：Must not be obfuscated！！！
 */
public interface BottleRequestServices {

    /**
     * 漂流瓶说明
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<DriftExplainBean> getBottleExplain(@Field("view") String view,
                                                  @Field("token") String token);

    /**
     * 捞瓶子
     *
     * @param view
     * @param token
     * @param longitude
     * @param latitude
     * @param cityId
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SalvageBottleBean> salvageBottle(@Field("view") String view,
                                                @Field("token") String token,
                                                @Field("longitude") String longitude,
                                                @Field("latitude") String latitude,
                                                @Field("city_id") String cityId,
                                                @Field("is_one") String isOne);

    /**
     * 解锁漂流瓶
     *
     * @param view
     * @param token
     * @param dbid  漂流瓶id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> unLockBottleAmount(@Field("view") String view,
                                             @Field("token") String token,
                                             @Field("dbid") String dbid);

    /**
     * 发起聊天
     *
     * @param view
     * @param token
     * @param dbid  漂流瓶id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> startChat(@Field("view") String view,
                                    @Field("token") String token,
                                    @Field("dbid") String dbid);

    /**
     * 扔漂流瓶
     *
     * @param view
     * @param token
     * @param amount     悬赏金额
     * @param num        选择几个漂流瓶
     * @param longitude  经度
     * @param latitude   纬度
     * @param addr       地址
     * @param cityId     城市id
     * @param info       留言内容
     * @param sex        性别(1男,2女)
     * @param distance   范围
     * @param carAuth    车辆认证（true、false）
     * @param faceAuth   头像认证（true、false）
     * @param grade      颜值
     * @param payMethod  支付方式(1支付宝、2微信、3钻石、4、vip钻石)
     * @param password   密码
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<PayInfoBean> throwBottle(@Field("view") String view,
                                        @Field("token") String token,
                                        @Field("amount") String amount,
                                        @Field("num") String num,
                                        @Field("longitude") String longitude,
                                        @Field("latitude") String latitude,
                                        @Field("addr") String addr,
                                        @Field("city_id") String cityId,
                                        @Field("info") String info,
                                        @Field("sex") String sex,
                                        @Field("distance") String distance,
                                        @Field("car_auth") String carAuth,
                                        @Field("face_auth") String faceAuth,
                                        @Field("grade") String grade,
                                        @Field("pay_method") String payMethod,
                                        @Field("password") String password);

    /**
     * 丢入大海
     *
     * @param view
     * @param token
     * @param dbid  漂流瓶id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> throwBottleToSea(@Field("view") String view,
                                           @Field("token") String token,
                                           @Field("dbid") String dbid);

    /**
     * 不好玩：没有命中捞不到你想要的人
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SalvageBottleBean> noHitTarget(@Field("view") String view,
                                              @Field("token") String token);

    /**
     * 获取漂流瓶和我肯定是单程关系还是双程关系
     *
     * @param view
     * @param token
     * @param imUserId
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<DriftRelationBean> getBottleRelation(@Field("view") String view,
                                                    @Field("token") String token,
                                                    @Field("im_userid") String imUserId);

    /**
     * 漂流瓶消息
     *
     * @param view
     * @param token
     * @param mark
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BottleMessageListBean> getBottleMessage(@Field("view") String view,
                                                       @Field("token") String token,
                                                       @Field("mark") String mark);

    /**
     * 获取我的漂流瓶
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BottleUserListBean> getMyBottle(@Field("view") String view,
                                               @Field("token") String token,
                                               @Field("curpage") int curpage);

    /**
     * 不加好友
     *
     * @param view
     * @param token
     * @param dbid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> unFriendBottle(@Field("view") String view,
                                         @Field("token") String token,
                                         @Field("dbid") String dbid);

    /**
     * 漂流瓶的挣钱提示
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<DriftTipsBean> getDriftTips(@Field("view") String view,
                                           @Field("token") String token);

    /**
     * 获取飘流瓶首页
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<DriftIndexBean> driftIndex(@Field("view") String view,
                                          @Field("token") String token);

}
