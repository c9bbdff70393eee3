package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.GameListBean;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Warning：Must not be obfuscated！！！
 */
public interface GameRequestServices {

    /**
     * 获取游戏列表
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameListBean> getGameList(@Field("view") String view,
                                         @Field("token") String token);

    /**
     * 获取游戏(最新)
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameListBean> getGame(@Field("view") String view,
                                     @Field("token") String token);

    /**
     * 创建普通游戏订单
     *
     * @param view
     * @param token
     * @param friendId 邀请好友id
     * @param gameId   游戏id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameOrderBean> createCommonOrder(@Field("view") String view,
                                                @Field("token") String token,
                                                @Field("to_userid") String friendId,
                                                @Field("game_id") String gameId);

    /**
     * 创建赏金游戏订单
     *
     * @param view
     * @param token
     * @param friendId 邀请好友id
     * @param gameId   游戏id
     * @param amount   赏金
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameOrderBean> createRedPackageOrder(@Field("view") String view,
                                                    @Field("token") String token,
                                                    @Field("to_userid") String friendId,
                                                    @Field("game_id") String gameId,
                                                    @Field("amount") String amount);

    /**
     * 用户接受or被拒绝
     *
     * @param view
     * @param token
     * @param orderId
     * @param type     1接受 2拒绝
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> userAcceptRefuse(@Field("view") String view,
                                           @Field("token") String token,
                                           @Field("go_id") String orderId,
                                           @Field("type") int type);
}
