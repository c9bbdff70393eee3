/*
 * Declares Retrofit calls for account and profile actions: code check, registration, several login
 * routes, profile and privacy settings, location upload, contact book upload, identity checks,
 * tags, voice, emotions, fans and level data. Every method except loginGet posts a form-encoded
 * body to index.php with a view field. checkCode, register, login, loginMobile and getPassword
 * send mobile together with seccode or password instead of a token, and the rest send token.
 * loginGet posts to its own login path with no view field.
 */
package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.BookInfoBean;
import com.dalreto.playcar.bean.CheckCodeBean;
import com.dalreto.playcar.bean.EmotionListBean;
import com.dalreto.playcar.bean.IdentifyStatusBean;
import com.dalreto.playcar.bean.LoginBean;
import com.dalreto.playcar.bean.MyFansListBean;
import com.dalreto.playcar.bean.MyLevelBean;
import com.dalreto.playcar.bean.PersonalTagListBean;
import com.dalreto.playcar.bean.QRCodeBean;
import com.dalreto.playcar.bean.QrimgBean;
import com.dalreto.playcar.bean.SocialStatusBean;
import com.dalreto.playcar.bean.UploadPhoneContactBean;
import com.dalreto.playcar.bean.UserExpListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WealthBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户接口类
 **/

public interface UserRequestServices {

    /**
     * Sends mobile and seccode with no token, so it needs no session; binds CheckCodeBean.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CheckCodeBean> checkCode(@Field("view") String view, @Field("mobile") String mobile, @Field("seccode") String seccode);

    /**
     * Sends nine fields with no token; the profile fields plate_number, nickname, sex, birthday
     * and avatar all go as strings, in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserInfoBean> register(@Field("view") String view, @Field("mobile") String mobile, @Field("seccode") String seccode, @Field("password") String password, @Field("plate_number") String plate_number, @Field("nickname") String nickname, @Field("sex") String sex, @Field("birthday") String birthday, @Field("avatar") String avatar);

    /**
     * Password login by mobile; like register and loginMobile it binds UserInfoBean, whereas
     * loginGet binds LoginBean.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserInfoBean> login(@Field("view") String view, @Field("mobile") String mobile,@Field("password") String password);

    /**
     * Unlike every other call here, this one posts to "login" with capitalised field names,
     * PhoneNo and Password, and it binds LoginBean instead of UserInfoBean.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<LoginBean> loginGet(@Field("PhoneNo") String mobile, @Field("Password") String password);

    /**
     * Code-based login: seccode takes the place of password, with the same UserInfoBean result as
     * login.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserInfoBean> loginMobile(@Field("view") String view, @Field("mobile") String mobile,@Field("seccode") String seccode);

    /**
     * Only view and token are sent; the result is the generic BasicBean.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> logout(@Field("view") String view, @Field("token") String token);

    /**
     * Looks up a user by the app userid; getUserInfoByIm does the same lookup keyed by im_userid,
     * and both bind UserInfoBean.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserInfoBean> getUserInfo(@Field("view") String view, @Field("token") String token, @Field("userid") String userid);

    /**
     * Same lookup as getUserInfo, keyed by the im_userid field for callers that only hold that id.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserInfoBean> getUserInfoByIm(@Field("view") String view, @Field("token") String token, @Field("im_userid") String im_userid);

    /**
     * Changes a single profile field; setAvatar and setSigned follow the same view, token and
     * value shape.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setNickname(@Field("view") String view, @Field("token") String token,@Field("nickname") String nickname);

    //保存用户详情数据
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> saveUserDetail(@Field("view") String view, @Field("token") String token,@Field("name") String name ,@Field("birthday") String birthday
                                ,@Field("user_signed") String user_signed,@Field("accupation") String accupation
                                ,@Field("emotion_status") String emotion_status,@Field("heartbeat_reason") String heartbeat_reason
                                ,@Field("user_tag") String user_tag,@Field("user_photo") String user_photo);

    /**
     * avatar is a plain string field, not a file part, since the interface is form-encoded.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setAvatar(@Field("view") String view, @Field("token") String token,@Field("avatar") String avatar);

    /**
     * Sends the value under the field name signed, while saveUserDetail sends a similar value as
     * user_signed.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setSigned(@Field("view") String view, @Field("token") String token,@Field("signed") String signed);

    /**
     * Sends both old_password and new_password with the token, and binds UserInfoBean rather than
     * BasicBean, so the response carries user data.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserInfoBean> modifyPassword(@Field("view") String view, @Field("token") String token, @Field("old_password") String old_password, @Field("new_password") String new_password);

    /**
     * No token: the account is named by mobile, and password is sent alongside seccode.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserInfoBean> getPassword(@Field("view") String view,@Field("mobile") String mobile,@Field("password") String password,@Field("seccode") String seccode);

    /**
     * Token-authenticated; unlike modifyPassword, no old password is sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> createPassword(@Field("view") String view, @Field("token") String token, @Field("password") String password);

    /**
     * Mixed numeric types: lng and lat are doubles, speed and bear floats and mtime a long, each
     * written into the form as its string form, so lat 31.5 goes as "31.5". is_ontheway is a
     * string, not a number.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> updateLocation(@Field("view") String view, @Field("token") String token
            , @Field("lng") double lng, @Field("lat") double lat,@Field("loc") String loc
            , @Field("city_id") String city_id,@Field("speed") float speed,@Field("bear") float bear,@Field("mtime") long mtime,@Field("area_name") String area_name,@Field("is_ontheway") String is_ontheway);

    /**
     * The whole contact book goes in one info string field; the reply binds
     * UploadPhoneContactBean, and getBookInfo takes a separate taskid.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UploadPhoneContactBean> uploadBook(@Field("view") String view, @Field("token") String token, @Field("info") String info);

    /**
     * Every flag is a primitive int, so all six are always sent in each call.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setPrivate(@Field("view") String view, @Field("token") String token, @Field("need_auth") int need_auth, @Field("allow_stranger") int allow_stranger,
                                         @Field("search_by_mobile") int search_by_mobile, @Field("search_by_plate") int search_by_plate,
                                         @Field("search_by_uid") int search_by_uid,@Field("car_hide") int car_hide);

    /**
     * Five notice toggles, again primitive ints, so each call sends all five values.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setNotice(@Field("view") String view, @Field("token") String token, @Field("notice_msg") int notice_msg, @Field("notice_video") int notice_video,
                                    @Field("notice_detail") int notice_detail, @Field("notice_sound") int notice_sound,
                                    @Field("notice_vibrate") int notice_vibrate);

    /**
     * Carries no payload beyond view and token.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> identifySuccess(@Field("view") String view, @Field("token") String token);


    /**
     * Takes a type string, as otherIdentify does, and binds IdentifyStatusBean.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<IdentifyStatusBean> identifyStatus(@Field("view") String view, @Field("token") String token,@Field("type") String type);


    /**
     * images is a single string field, so any list of images has to be packed into this one string
     * by the caller.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> otherIdentify(@Field("view") String view, @Field("token") String token,@Field("images") String images,@Field("type") String type);


    //读取通讯录信息
    @FormUrlEncoded
    @POST("index.php")
    Observable<BookInfoBean> getBookInfo(@Field("view") String view, @Field("token") String token,@Field("taskid") String taskid);

    //邀请注册
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> invite(@Field("view") String view, @Field("token") String token,@Field("mobile") String mobile);

    //颜值接口
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> faceScoreIdentify(@Field("view") String view, @Field("token") String token,@Field("video") String video);

    //心动原因列表获取
    @FormUrlEncoded
    @POST("index.php")
    Observable<PersonalTagListBean> getHeartbeatReason(@Field("view") String view, @Field("token") String token);

    //添加心动原因
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> addHeartbeatReason(@Field("view") String view, @Field("token") String token,@Field("reason_name") String reason_name);

    //编辑心动原因
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> editHeartbeatReason(@Field("view") String view, @Field("token") String token,@Field("hr_id") String hr_id);

    //删除心动原因
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> delHeartbeatReason(@Field("view") String view, @Field("token") String token,@Field("reason_id") String reason_id);

    //添加个人语音
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> addUserVoice(@Field("view") String view, @Field("token") String token,@Field("voice") String voice,@Field("image") String image ,@Field("length") int length);

    //删除个人语音
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> delUserVoice(@Field("view") String view, @Field("token") String token);

    //获取个人关键词
    @FormUrlEncoded
    @POST("index.php")
    Observable<PersonalTagListBean> getUserTag(@Field("view") String view, @Field("token") String token,@Field("java_bean") String java_bean);

    //添加个人关键词
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> addUserTag(@Field("view") String view, @Field("token") String token,@Field("tag_name") String tag_name);

    //编辑个人关键词
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> editUserTag(@Field("view") String view, @Field("token") String token,@Field("tag_id") String tag_id);

    //删除个人关键词
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> delUserTag(@Field("view") String view, @Field("token") String token,@Field("tag_id") String tag_id);
    //数据采集
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> collectionData(@Field("view") String view, @Field("token") String token,@Field("module") String module,@Field("action") String action,@Field("extend") String extend);

    //获取用户情绪列表
    @FormUrlEncoded
    @POST("index.php")
    Observable<EmotionListBean> getEmotion(@Field("view") String view, @Field("token") String token);

    //编辑用户情绪
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> editEmotion(@Field("view") String view, @Field("token") String token,@Field("ue_id") String ue_id);

    //获取颜值列表
    @FormUrlEncoded
    @POST("index.php")
    Observable<MyFansListBean> getFaceValueList(@Field("view") String view, @Field("token") String token,@Field("curpage") int curpage,@Field("pagesize") int pagesize);

    //获取我的粉丝接口
    @FormUrlEncoded
    @POST("index.php")
    Observable<MyFansListBean> getMyFans(@Field("view") String view, @Field("token") String token,@Field("curpage") int curpage,@Field("pagesize") int pagesize);

    //重置个人二维码
    @FormUrlEncoded
    @POST("index.php")
    Observable<QrimgBean> resetQrimg(@Field("view") String view, @Field("token") String token);

    //更换手机
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserInfoBean> modifyMobile(@Field("view") String view, @Field("token") String token, @Field("mobile") String mobile,@Field("seccode") String seccode);

    //解析二维码
    @FormUrlEncoded
    @POST("index.php")
    Observable<QRCodeBean> qrCodeDecode(@Field("view") String view, @Field("token") String token,@Field("preqrcode") String preqrcode);

    //财富值接口
    @FormUrlEncoded
    @POST("index.php")
    Observable<WealthBean> userRich(@Field("view") String view, @Field("token") String token);

    //社交值接口
    @FormUrlEncoded
    @POST("index.php")
    Observable<SocialStatusBean> userValue(@Field("view") String view, @Field("token") String token);

    //经验值记录接口
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserExpListBean> userExp(@Field("view") String view, @Field("token") String token,@Field("curpage") int curpage,@Field("pagesize") int pagesize);

    //等级接口
    @FormUrlEncoded
    @POST("index.php")
    Observable<MyLevelBean>  userLevel(@Field("view") String view, @Field("token") String token);
}
