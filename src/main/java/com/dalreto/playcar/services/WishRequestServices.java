/*
 * Declares the wish calls of a Retrofit client. These cover posting, editing, fetching and
 * deleting wishes, replies with likes and paging, the wish wall with its filters, the caller's own
 * wishes, the posting limit, the recruited count, and taking a wish with a payment method and
 * password. Every method posts a form to "index.php", with "view" naming the server action and
 * "token" sent on each call. Each returns an rx.Observable that sends the request on subscription.
 * Paged lists take curpage and pagesize as ints, so both are always present in the body.
 */
package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.NewWishListBean;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewDetailListBean;
import com.dalreto.playcar.bean.ReviewListBean;
import com.dalreto.playcar.bean.TaskWishBean;
import com.dalreto.playcar.bean.WishFinishCountBean;
import com.dalreto.playcar.bean.WishMaxBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * addWish and editWish put the image into a field named "image[]", the bracket form that PHP-style
 * servers gather into an array; because the parameter is a single String, one entry is sent per
 * call. wishWall carries eleven String filters after paging, and Retrofit drops any whose value is
 * null, so a caller can send only the filters in use, such as sex and amount_min. In addReview,
 * reference_id and reference_user_id follow the same rule and can be left null to send neither
 * field.
 */
public interface WishRequestServices {

    // 添加回复（对主贴或回复添加）
    @POST("index.php")
    @FormUrlEncoded
    Observable<ReviewBean> addReview(@Field("view") String viewName,
                                     @Field("token") String token,
                                     @Field("wish_id") String wish_id,
                                     @Field("content") String content,
                                     @Field("reference_id") String reference_id,
                                     @Field("reference_user_id") String reference_user_id);

    // 添加新的许愿
    @POST("index.php")
    @FormUrlEncoded
    Observable<NewWishBean> addWish(@Field("view") String viewName,
                                    @Field("token") String token,
                                    @Field("content") String content,
                                    @Field("image[]") String imagePath,
                                    @Field("amount") String amount);

    // 删除回复
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> delReview(@Field("view") String viewName,
                                    @Field("token") String token,
                                    @Field("review_id") String review_id);

    // 删除心愿
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> delWish(@Field("view") String viewName,
                                  @Field("token") String token,
                                  @Field("wish_id") String wish_id);

    // 取消招募
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> delWishRecruit(@Field("view") String viewName,
                                         @Field("token") String token,
                                         @Field("wish_id") String wish_id);

    // 编辑心愿
    @POST("index.php")
    @FormUrlEncoded
    Observable<NewWishBean> editWish(@Field("view") String viewName,
                                     @Field("token") String token,
                                     @Field("wish_id") String wish_id,
                                     @Field("content") String content,
                                     @Field("image[]") String image,
                                     @Field("amount") String amount);

    // 获取完成招募数量
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishFinishCountBean> getRecruitedCount(@Field("view") String viewName,
                                                      @Field("token") String token);

    // 获取回复详情
    @POST("index.php")
    @FormUrlEncoded
    Observable<ReviewDetailListBean> getReview(@Field("view") String viewName,
                                               @Field("token") String token,
                                               @Field("review_id") String review_id,
                                               @Field("curpage") int curpage,
                                               @Field("pagesize") int pagesize);

    // 获取主贴
    @POST("index.php")
    @FormUrlEncoded
    Observable<NewWishBean> getWish(@Field("view") String viewName,
                                    @Field("token") String token,
                                    @Field("wish_id") String wish_id);

    // 取精华回复列表
    @POST("index.php")
    @FormUrlEncoded
    Observable<ReviewListBean> hotReview(@Field("view") String viewName,
                                         @Field("token") String token,
                                         @Field("wish_id") String wish_id,
                                         @Field("curpage") int curpage,
                                         @Field("pagesize") int pagesize);

    // 获取新许愿上限额
    @POST("index.php")
    @FormUrlEncoded
    Observable<WishMaxBean> maxWish(@Field("view") String viewName,
                                    @Field("token") String token);

    // 我的心愿列表
    @POST("index.php")
    @FormUrlEncoded
    Observable<NewWishListBean> myWish(@Field("view") String viewName,
                                       @Field("token") String token,
                                       @Field("curpage") int curpage,
                                       @Field("pagesize") int pagesize);

    // 回复点赞
    @POST("index.php")
    @FormUrlEncoded
    Observable<BasicBean> reviewLike(@Field("view") String viewName,
                                     @Field("token") String token,
                                     @Field("review_id") String review_id);

    // 接受心愿
    @POST("index.php")
    @FormUrlEncoded
    Observable<TaskWishBean> takeWish(@Field("view") String viewName,
                                      @Field("token") String token,
                                      @Field("wish_id") String wish_id,
                                      @Field("pay_method") String pay_method,
                                      @Field("password") String password);

    // 许愿墙
    @POST("index.php")
    @FormUrlEncoded
    Observable<NewWishListBean> wishWall(@Field("view") String viewName,
                                         @Field("token") String token,
                                         @Field("curpage") int curpage,
                                         @Field("pagesize") int pagesize,
                                         @Field("sex") String sex,
                                         @Field("amount_min") String amount_min,
                                         @Field("amount_max") String amount_max,
                                         @Field("age_min") String age_min,
                                         @Field("age_max") String age_max,
                                         @Field("high_value") String high_value,
                                         @Field("high_face") String high_face,
                                         @Field("level") String level,
                                         @Field("on_line") String on_line,
                                         @Field("check_car") String check_car,
                                         @Field("check_face") String check_face);
}
