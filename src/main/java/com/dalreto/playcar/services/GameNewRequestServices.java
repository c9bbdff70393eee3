package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.GameControlBean;
import com.dalreto.playcar.bean.GameListBean;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.bean.GameRoomBean;
import com.dalreto.playcar.bean.GameRoomListBean;
import com.dalreto.playcar.bean.QuickEnterBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Warning：Must not be obfuscated！！！
 */
public interface GameNewRequestServices {

    /**
     * 请求加入游戏房间
     *
     * @param view
     * @param token
     * @param gameId      游戏id 必传参数
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<QuickEnterBean> quickEnter(@Field("view") String view,
                                          @Field("token") String token,
                                          @Field("game_id") String gameId);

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
     * 获取游戏房间列表
     *
     * @param view
     * @param token
     * @param curpage
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameRoomListBean> getGameRoomList(@Field("view") String view,
                                                 @Field("token") String token,
                                                 @Field("curpage") int curpage);

    /**
     * 用户接受or被拒绝
     *
     * @param view
     * @param token
     * @param roomId   房间id
     * @param type     1接受 2拒绝
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> userAcceptRefuse(@Field("view") String view,
                                           @Field("token") String token,
                                           @Field("room_id") String roomId,
                                           @Field("type") int type);

    /**
     * 房主取消匹配或去支付
     *
     * @param view
     * @param token
     * @param roomId   房间id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> getAmountLimit(@Field("view") String view,
                                         @Field("token") String token,
                                         @Field("room_id") String roomId);

    /**
     * 创建房间
     *
     * @param view
     * @param token
     * @param sex
     * @param gameId
     * @param amount
     * @param level        VIP房为1     普通房为2
     * @param payMethod
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameRoomBean> createRoom(@Field("view") String view,
                                        @Field("token") String token,
                                        @Field("sex") int sex,
                                        @Field("game_id") String gameId,
                                        @Field("amount") String amount,
                                        @Field("level") int level,
                                        @Field("pay_method") String payMethod,
                                        @Field("password") String password);

    /**
     * Free variant of createRoom: it sends the same sex, game_id and level fields but omits
     * amount, pay_method and password, so no payment is attached to the room. Level follows
     * createRoom's rule, 1 for a VIP room and 2 for a normal one. Sex and level are primitive
     * ints, so they are always sent and cannot be left out; a default of 0 goes over the wire as
     * "0". Game id is a String and, being form-encoded, is dropped from the body if null. The
     * result is the same GameRoomBean type createRoom returns, so callers can handle both paths
     * alike. Which action the server takes depends only on the view value passed in, since every
     * method here posts to index.php.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameRoomBean> createRoomFree(@Field("view") String view,
                                            @Field("token") String token,
                                            @Field("sex") int sex,
                                            @Field("game_id") String gameId,
                                            @Field("level") int level);

    /**
     * 根据im id 创建游戏邀请单
     *
     * @param view
     * @param token
     * @param toUserId 邀请好友id
     * @param gameId   游戏id
     * @param amount   金额
     * @param payMethod 支付方法(2钻石、3微信、4支付宝)
     * @param password  支付密码
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameOrderBean> createInviteIM(@Field("view") String view,
                                             @Field("token") String token,
                                             @Field("to_userid") String toUserId,
                                             @Field("game_id") String gameId,
                                             @Field("amount") String amount,
                                             @Field("message_id") String messageId,
                                             @Field("pay_method") String payMethod,
                                             @Field("password") String password);
    /**
     * 免费游戏by im 创建游戏邀请单
     *
     * @param view
     * @param token
     * @param toUserId 邀请好友id
     * @param gameId   游戏id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameOrderBean> createInviteIMFree(@Field("view") String view,
                                                 @Field("token") String token,
                                                 @Field("to_userid") String toUserId,
                                                 @Field("game_id") String gameId,
                                                 @Field("message_id") String messageId);

    /**
     * 获取游戏总开关
     *
     * @param view
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GameControlBean> getGameEntrySwitch(@Field("view") String view);

    /**
     * 校验金额
     *
     * @param view
     * @param token
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> validateAmount(@Field("view") String view,
                                         @Field("token") String token,
                                         @Field("amount") String amount);
}
