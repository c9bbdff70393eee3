/*
 * Declares the recruitment calls of a Retrofit client. These cover publishing, editing, cancelling
 * and finishing a recruitment, taking one, voting on it, comments with up and down votes, follow
 * and unfollow, ratings and appraisals, notices with read marks, and lists for the wall, the
 * caller's own posts, follows and accepted ones. Every method posts a form to "index.php", with
 * "view" choosing the server action and "token" sent on each call. Each returns an rx.Observable
 * fired on subscription. A recruitment is passed as "uwid" and a comment as "uwcid".
 */
package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.AppraiseListBean;
import com.dalreto.playcar.bean.TaScoreBean;
import com.dalreto.playcar.bean.WishBean;
import com.dalreto.playcar.bean.WishCommentBean;
import com.dalreto.playcar.bean.WishCommentListBean;
import com.dalreto.playcar.bean.WishFinishCountBean;
import com.dalreto.playcar.bean.WishListBean;
import com.dalreto.playcar.bean.WishNoticeListBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

@Deprecated
public interface WishWallRequestServices {

    // 已评价
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> addUserAppraise(@Field("view") String viewName,
                                          @Field("token") String token,
                                          @Field("uwid") String uwid,//招募ID
                                          @Field("store") String store,//评分  多个评分用逗号连接
                                          @Field("user_id") String user_id);

    // 评分
    @POST("index.php")
    @FormUrlEncoded
    Observable<TaScoreBean> appraiseCount(@Field("view") String viewName,
                                          @Field("token") String token,
                                          @Field("user_id") String user_id);

    // 完成招募
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> delRecruitedRecord(@Field("view") String viewName,
                                             @Field("token") String token,
                                             @Field("uwid") int uwid);

    // 删除招募评论
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> delWishingComment(@Field("view") String viewName,
                                            @Field("token") String token,
                                            @Field("uwcid") String uwcid);

    // 取消招募
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> deleteWish(@Field("view") String viewName,
                                     @Field("token") String token,
                                     @Field("uwid") String uwid);

    // 修改招募通知
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> editNotice(@Field("view") String viewName,
                                     @Field("token") String token,
                                     @Field("status") int status,
                                     @Field("ids") String ids);

    // 编辑招募
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> editWishing(@Field("view") String viewName,
                                      @Field("token") String token,
                                      @Field("uwid") String uwid,
                                      @Field("lng") String lng,
                                      @Field("lat") String lat,
                                      @Field("city_id") String cityId,
                                      @Field("city_name") String cityName,
                                      @Field("info") String info,
                                      @Field("picture[]") String picture,
                                      @Field("expected_cost") String expectedCost,
                                      @Field("is_shield_book") int isShieldBook,
                                      @Field("is_sms") int isSms,
                                      @Field("mobile") String mobile);

    // 关注某人
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> follow(@Field("view") String viewName,
                                 @Field("token") String token,
                                 @Field("uwid") String uwid);

    // 获取评价信息
    @POST("index.php")
    @FormUrlEncoded
    Observable<AppraiseListBean> getAppraise(@Field("view") String viewName,
                                             @Field("token") String token,
                                             @Field("uwid") String uwid);

    // 获取招募通知信息
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishNoticeListBean> getNoticeLog(@Field("view") String viewName,
                                                @Field("token") String token,
                                                @Field("curpage") int curpage,
                                                @Field("pagesize") int pagesize);

    // 我发布的Top10
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishListBean> getWishingByMe(@Field("view") String viewName,
                                            @Field("token") String token,
                                            @Field("curpage") int curpage,
                                            @Field("pagesize") int pagesize);

    // 我发布的大厅评论
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishCommentListBean> getWishingComment(@Field("view") String viewName,
                                                      @Field("token") String token,
                                                      @Field("uwid") String uwid,//招募ID
                                                      @Field("curpage") int curpage,
                                                      @Field("pagesize") int pagesize);

    // 我关注的发布
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishListBean> getWishingFollow(@Field("view") String viewName,
                                              @Field("token") String token,
                                              @Field("status") int status,//招募状态  0待招募 1执行中 2已完成 3已取消 不传为全部
                                              @Field("curpage") int curpage,
                                              @Field("pagesize") int pagesize);

    // 我接受的发布
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishListBean> getWishingFromMe(@Field("view") String viewName,
                                              @Field("token") String token,
                                              @Field("status") int status,//招募状态  0待招募 1执行中 2已完成 3已取消 不传为全部
                                              @Field("curpage") int curpage,
                                              @Field("pagesize") int pagesize);

    // 获取单条招募列表详情
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishBean> getWishingInfo(@Field("view") String viewName,
                                        @Field("token") String token,
                                        @Field("uwid") String uwid);

    // 获取单条招募订单详情
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishBean> getWishingInfoByOrder(@Field("view") String viewName,
                                               @Field("token") String token,
                                               @Field("order_id") String order_id);

    // 燃爆了列表
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishListBean> getWishingWallList(@Field("view") String viewName,
                                                @Field("token") String token,
                                                @Field("sex") int sex,//性别 1女 2男 0全部
                                                @Field("lng") String lng,
                                                @Field("lat") String lat,
                                                @Field("age_small") int age_small,//年龄
                                                @Field("age_big") int age_big,
                                                @Field("status") int status,//招募状态  0待招募 1执行中 2已完成 3已取消  不传为全部
                                                @Field("city_id") String city_id,
                                                @Field("last_id") String last_id);

    // 靠谱投票
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishBean> kaopuUpVote(@Field("view") String viewName,
                                     @Field("token") String token,
                                     @Field("uwid") String uwid,//招募ID
                                     @Field("type") int type);//1女 2男

    // 发布招募
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> releaseWishing(@Field("view") String viewName,
                                         @Field("token") String token,
                                         @Field("lng") String lng,
                                         @Field("lat") String lat,
                                         @Field("city_id") String cityId,
                                         @Field("city_name") String cityName,
                                         @Field("info") String info,
                                         @Field("picture[]") String picture,
                                         @Field("expected_cost") String expectedCost,
                                         @Field("is_shield_book") int isShieldBook,
                                         @Field("is_sms") int isSms,
                                         @Field("mobile") String mobile);

    // 给某个招募评论留言
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishCommentBean> releaseWishingComment(@Field("view") String viewName,
                                                      @Field("token") String token,
                                                      @Field("uwid") String uwid,//招募ID
                                                      @Field("info") String content,
                                                      @Field("to_id") String to_id,
                                                      @Field("to_uwcid") String to_uwcid);

    // 招募
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishBean> takeWishWall(@Field("view") String viewName,
                                      @Field("token") String token,
                                      @Field("uwid") String uwid,
                                      @Field("is_anonymous") String is_anonymous);

    // 取消关注某人
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> unfollow(@Field("view") String viewName,
                                   @Field("token") String token,
                                   @Field("uwid") String uwid);//招募ID

    // 更新我为已读
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> updateReadNum(@Field("view") String viewName,
                                        @Field("token") String token,
                                        @Field("uwids") String uwids);

    // 评论踩
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> wishingDownVote(@Field("view") String viewName,
                                          @Field("token") String token,
                                          @Field("uwcid") String uwcid);

    // 我完成的招募
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishFinishCountBean> wishingFinishedCount(@Field("view") String viewName,
                                                         @Field("token") String token);

    // 评论赞
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> wishingUpVote(@Field("view") String viewName,
                                        @Field("token") String token,
                                        @Field("uwcid") String uwcid);
}
