package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.ApplyFriendBean;
import com.dalreto.playcar.bean.ApplyListBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.FriendListBean;
import com.dalreto.playcar.bean.MailListBean;
import com.dalreto.playcar.bean.PassApplyBean;
import com.dalreto.playcar.bean.SearchListBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Warning：Must not be obfuscated！！！
 */
public interface FriendRequestServices {

    /**
     * 搜索用户（通过手机号，im号，邮箱）
     *
     * @param view
     * @param token
     * @param keyword
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SearchListBean> searchUser(@Field("view") String view,
                                          @Field("token") String token,
                                          @Field("keyword") String keyword);

    /**
     * 获取推荐数据
     *
     * @param view
     * @param token
     * @param curpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<FriendListBean> getRecommendList(@Field("view") String view,
                                                @Field("token") String token,
                                                @Field("curpage") int curpage,
                                                @Field("pagesize") int pagesize);

    /**
     * 获取好友申请列表
     *
     * @param view
     * @param token
     * @param syncTime 最后一条数据更新的时间戳
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<ApplyListBean> getApplyList(@Field("view") String view,
                                           @Field("token") String token,
                                           @Field("sync_time") String syncTime);

    /**
     * 获取好友列表
     *
     * @param view
     * @param token
     * @param syncTime 同步时间（首次传空，进行增量同步时传上次获取时间）
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<MailListBean> getFriendList(@Field("view") String view,
                                           @Field("token") String token,
                                           @Field("sync_time") String syncTime);

    /**
     * 获取黑名单列表
     *
     * @param view
     * @param token
     * @param syncTime 同步时间（首次传空，进行增量同步时传上次获取时间）
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<MailListBean> getBlacklist(@Field("view") String view,
                                          @Field("token") String token,
                                          @Field("sync_time") String syncTime);

    /**
     * 通过自己的申请
     *
     * @param view
     * @param token
     * @param ja_id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<PassApplyBean> passApply(@Field("view") String view,
                                        @Field("token") String token,
                                        @Field("ja_id") String ja_id);

    /**
     * 申请好友
     *
     * @param view
     * @param token
     * @param userid
     * @param touserid
     * @param remark
     * @param from     来源（1gps、2手机号搜索、3扫描二维码掉进来的、4扫描群二维码掉进来的、5分享链接、6扫描好友二维码）
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<ApplyFriendBean> friendApply(@Field("view") String view,
                                            @Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("touserid") String touserid,
                                            @Field("remark") String remark,
                                            @Field("from") String from);

    /**
     * 获取附近人的个人信息
     *
     * @param view
     * @param token
     * @param fid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<FriendInfoBean> getNearPersonInfo(@Field("view") String view,
                                                 @Field("token") String token,
                                                 @Field("userid") String fid);

    /**
     * 获取好友信息by环信id
     *
     * @param view
     * @param token
     * @param fid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<FriendInfoBean> getNearPersonInfoIM(@Field("view") String view,
                                                   @Field("token") String token,
                                                   @Field("im_userid") String fid);

    /**
     * 设置备注
     *
     * @param view
     * @param token
     * @param fid
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setRemark(@Field("view") String view,
                                    @Field("token") String token,
                                    @Field("userid") String fid,
                                    @Field("remark") String remark);

    /**
     * 设置是否允许我的好友(1=允许,2=不允许)
     *
     * @param view
     * @param token
     * @param fid
     * @param option 1=允许,2=不允许
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setMeFriend(@Field("view") String view,
                                      @Field("token") String token,
                                      @Field("userid") String fid,
                                      @Field("option") int option,
                                      @Field("type") int blackType);

    /**
     * 设置是否允许我的好友by环信id(1=允许,2=不允许)
     *
     * @param view
     * @param token
     * @param imId
     * @param option
     * @param blackType
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setMeFriendIm(@Field("view") String view,
                                        @Field("token") String token,
                                        @Field("im_userid") String imId,
                                        @Field("option") int option,
                                        @Field("type") int blackType);


    /**
     * 删除好友
     *
     * @param view
     * @param token
     * @param fid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> delFriend(@Field("view") String view,
                                    @Field("token") String token,
                                    @Field("userid") String fid);

    /**
     * Posts to the same index.php endpoint as every other call here; only the "view" value picks
     * the server action, so the view string passed in decides what this does. It sends just the
     * peer's user id under "userid", the same key delFriend and setRemark use, so the three differ
     * only by view. Unlike setMeFriend it carries no option or type field, so it cannot say
     * whether to add to or remove from the blacklist; whatever toggle or direction happens is
     * decided on the server side. Callers that need an explicit state should use setMeFriend or
     * setMeFriendIm instead, which send option 1 or 2 and a type. As a form-encoded POST, a null
     * fid is left out of the body rather than sent empty, so the server sees no "userid" key at
     * all.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> updateBlack(@Field("view") String view,
                                      @Field("token") String token,
                                      @Field("userid") String fid);

}
