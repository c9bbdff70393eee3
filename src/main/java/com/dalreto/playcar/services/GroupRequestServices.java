package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.CreateTagBean;
import com.dalreto.playcar.bean.GroupClassifyListBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.GroupListBean;
import com.dalreto.playcar.bean.GroupMemberListBean;
import com.dalreto.playcar.bean.GroupSuggestTagBean;
import com.dalreto.playcar.bean.QrimgBean;
import com.dalreto.playcar.network.BasicBean;

import org.json.JSONArray;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 群组接口类
 **/

public interface GroupRequestServices {
    //创建群组
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupInfoBean> createGroup(@Field("view") String view, @Field("token") String token, @Field("lng") String lng, @Field("lat") String lat
            , @Field("addr") String addr, @Field("avatar") String avatar, @Field("name") String name, @Field("remark") String remark, @Field("gcid") String gcid, @Field("userids") String userids);

    //添加管理员
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> addManagers(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid, @Field("userids[]") JSONArray userids);

    //邀请用户加入群聊
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> inviteGroup(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid, @Field("userids[]") JSONArray userids);

    //设置群
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setMeGroup(@Field("view") String view, @Field("token") String token,@Field("groupid") String groupid,@Field("option") int option,@Field("type") int type);

    //设置imGroup
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setMeGroupIm(@Field("view") String view, @Field("token") String token,@Field("im_groupid") String im_groupid,@Field("option") int option,@Field("type") int type);

    //群申请
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> groupApply(@Field("view") String view, @Field("token") String token,@Field("groupid") String groupid,@Field("userid") String userid,@Field("remark") String remark);

    //删除群解散群
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> dismissGroup(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid);

    //查看群组二维码
    @FormUrlEncoded
    @POST("index.php")
    Observable<QrimgBean> getGroupQrimg(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid);

    //群名修改
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setGroupInfo(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid, @Field("name") String name);

    //群信息修改
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setGroupInfo(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid, @Field("avatar") String avatar
                                        ,@Field("remark") String remark , @Field("lng") String lng
                                        ,@Field("lat") String lat , @Field("addr") String addr
                                        ,@Field("is_hide") int is_hide , @Field("ban_speak") int ban_speak
                                        ,@Field("find_type") int find_type , @Field("gcid") String gcid
                                        ,@Field("tag_id") String tag_id);


    //重置群二维码
    @FormUrlEncoded
    @POST("index.php")
    Observable<QrimgBean> resetQrimg(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid);

    //设置群昵称
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setGroupNickname(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid, @Field("nickname") String nickname);

    //用户退群
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> quitGroup(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid);

    //移除成员
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> removeMember(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid,@Field("userids[]") JSONArray userids);

    //删除管理员
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> removeManagers(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid,@Field("userids[]") JSONArray userids);

    //获取群分类列表
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupClassifyListBean> getGroupClassList(@Field("view") String view, @Field("token") String token);

    //获取群建议标签
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupSuggestTagBean> getGroupTagsList(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid);

    //创建群关键词
    @FormUrlEncoded
    @POST("index.php")
    Observable<CreateTagBean> createGroupTag(@Field("view") String view, @Field("token") String token, @Field("name") String name);

    //转让群主
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> transferGroup(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid, @Field("toid") String toid);

    //放弃管理员
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> giveUpManager(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid);

    //获取群信息
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupInfoBean> getGroupInfo(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid);

    //获取自己的群信息
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupInfoBean> getMyGroupInfo(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid);


    //获取自己的群信息（用im_groupid）
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupInfoBean> getMyGroupInfoIM(@Field("view") String view, @Field("token") String token, @Field("im_groupid") String im_groupid);

    //获取群列表
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupListBean> getGroupList(@Field("view") String view, @Field("token") String token, @Field("sync_time") String sync_time);

    //获取群成员列表
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupMemberListBean> getMemberList(@Field("view") String view, @Field("token") String token, @Field("groupid") String groupid, @Field("im_groupid") String im_groupid);
}
