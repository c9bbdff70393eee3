package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.CarBrandListBean;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.CarSeriesListBean;
import com.dalreto.playcar.bean.CarSystemListBean;
import com.dalreto.playcar.bean.DriverLicenseBean;
import com.dalreto.playcar.bean.DrivingLicenseBean;
import com.dalreto.playcar.bean.FriendCarListBean;
import com.dalreto.playcar.bean.FriendListBean;
import com.dalreto.playcar.bean.GroupCarListBean;
import com.dalreto.playcar.bean.GroupCarSeriesBean;
import com.dalreto.playcar.bean.IDCardBean;
import com.dalreto.playcar.bean.MineCarInfoBean;
import com.dalreto.playcar.network.BasicBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Warning：Must not be obfuscated！！！
 */
public interface CarRequestServices {

    /**
     * 添加车辆
     *
     * @param view
     * @param token
     * @param plate_number    车牌号
     * @param series          系列id
     * @param brand           品牌id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CarInfoBean> addCar(@Field("view") String view,
                                   @Field("token") String token,
                                   @Field("plate_number") String plate_number,
                                   @Field("series") String series,
                                   @Field("brand") String brand);

    /**
     * 获取车辆详情
     *
     * @param view
     * @param token
     * @param id    车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CarInfoBean> getCarInfo(@Field("view") String view,
                                       @Field("token") String token,
                                       @Field("id") String id);

    /**
     * 更改车辆信息
     *
     * @param view
     * @param token
     * @param plate_number    车牌号
     * @param series          系列id
     * @param brand           品牌id
     * @param id              车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> editCar(@Field("view") String view,
                                  @Field("token") String token,
                                  @Field("plate_number") String plate_number,
                                  @Field("series") String series,
                                  @Field("brand") String brand,
                                  @Field("id") String id);

    /**
     * 获取车品牌(引导用热门和全部)
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CarSeriesListBean> getHotBrands(@Field("view") String view,
                                               @Field("token") String token);

    /**
     * 获取所有品牌(添加用)
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CarSeriesListBean> getSelectBrands(@Field("view") String view,
                                                  @Field("token") String token);

    /**
     * 获取所有车系
     *
     * @param view
     * @param token
     * @param id    品牌id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CarBrandListBean> getSelectSeries(@Field("view") String view,
                                                 @Field("token") String token,
                                                 @Field("id") String id);

    /**
     * 获取我的车辆列表
     *
     * @param view
     * @param token
     * @param userId 不填就是获取自己的，填userid就是获取对方的
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<MineCarInfoBean> getCarList(@Field("view") String view,
                                           @Field("token") String token,
                                           @Field("userid") String userId);

    /**
     * 获取车辆系列数量（系列显示前奏）获取我的车辆系列（添加用）
     *
     * @param view
     * @param token
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CarSystemListBean> getFriendCarSeries(@Field("view") String view,
                                                     @Field("token") String token,
                                                     @Field("userid") String userId);

    /**
     * 获取所有车辆（编辑和添加前作用）
     *
     * @param view
     * @param token
     * @param userId   好友id
     * @param curpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<FriendCarListBean> getCarListByFid(@Field("view") String view,
                                                  @Field("token") String token,
                                                  @Field("fid") String userId,
                                                  @Field("curpage") int curpage,
                                                  @Field("pagesize") int pagesize);

    /**
     * 根据系列获取车辆好友的车辆型必点，进入车辆大群，没有任何功能的群
     *
     * @param view
     * @param token
     * @param seriesId 系列id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<FriendListBean> getCarSeriesFriend(@Field("view") String view,
                                                  @Field("token") String token,
                                                  @Field("id") String seriesId);

    /**
     * 根据系列获取系列车辆成员必点，进入系列圈聊天
     *
     * @param view
     * @param token
     * @param seriesId 系列id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<FriendListBean> getCarSeriesMember(@Field("view") String view,
                                                  @Field("token") String token,
                                                  @Field("id") String seriesId,
                                                  @Field("groupid") String groupid);

    /**
     * 好友车辆列表
     *
     * @param view
     * @param token
     * @param userId   自己id
     * @param curpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<FriendCarListBean> getFriendCarList(@Field("view") String view,
                                                   @Field("token") String token,
                                                   @Field("userid") String userId,
                                                   @Field("curpage") int curpage,
                                                   @Field("pagesize") int pagesize);

    /**
     * 删除车辆
     *
     * @param view
     * @param token
     * @param id    未认证汽车id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> delNoAuthCar(@Field("view") String view,
                                       @Field("token") String token,
                                       @Field("id") String id);

    /**
     * 提交车辆认证
     *
     * @param view
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> submitAuth(@Field("view") String view,
                                     @Field("token") String token);

    /**
     * 隐藏or显示车牌(1=显示，2隐藏)
     *
     * @param view
     * @param token
     * @param id    车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setPlateHide(@Field("view") String view,
                                       @Field("token") String token,
                                       @Field("id") String id,
                                       @Field("plate_hide") int plate_hide);

    /**
     * 车系排序
     *
     * @param view
     * @param token
     * @param ids   车系id数组 "5,1,2,3,4,6,7,8,9,10"
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setSeriesOrder(@Field("view") String view,
                                         @Field("token") String token,
                                         @Field("series_order[]") String ids);

    /**
     * 获取身份证图片url
     *
     * @param view
     * @param token
     * @param img   身份证图片
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<IDCardBean> uploadIdentityLicence(@Field("view") String view,
                                                 @Field("token") String token,
                                                 @Field("img") String img);

    /**
     * 获取行驶证图片url
     *
     * @param view
     * @param token
     * @param img   行驶证图片
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<DrivingLicenseBean> uploadDrivingLicense(@Field("view") String view,
                                                        @Field("token") String token,
                                                        @Field("img") String img);

    /**
     * 修改动态车辆显示状态
     *
     * @param view
     * @param token
     * @param car_id 车辆id
     * @param car_hide 状态（1显示，2隐藏）
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setCarHide(@Field("view") String view,
                                     @Field("token") String token,
                                     @Field("car_id") String car_id,
                                     @Field("car_hide") int car_hide);

    /**
     * 批量修改动态车辆显示状态
     *
     * @param view
     * @param token
     * @param ids   车辆id数组 前端格式：["1,2,3", "1", "1,2"]
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setCarHideBatch(@Field("view") String view,
                                          @Field("token") String token,
                                          @Field("car_hide[]") String ids);

    /**
     * 修改车系车辆显示状态
     *
     * @param view
     * @param token
     * @param ids   车系id数组 前端格式：["1,2", "1"]
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setCarSeriesHide(@Field("view") String view,
                                           @Field("token") String token,
                                           @Field("series_hide[]") String ids);

    /**
     * 获取车辆认证证件图片
     *
     * @param view
     * @param token
     * @param pwd   支付密码
     * @param id    证件车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<DriverLicenseBean> seeDriving(@Field("view") String view,
                                             @Field("token") String token,
                                             @Field("password") String pwd,
                                             @Field("id") String id);

    /**
     * 车辆神树
     *
     * @param view
     * @param token
     * @param imgarr   车辆神树imgarr 格式（"3_0_1"）车辆id"," 前厢，侧厢 ， 是否定位
     * @param carId    车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> carShenshu(@Field("view") String view,
                                     @Field("token") String token,
                                     @Field("img[]") String imgarr,
                                     @Field("car_id") String carId);

    /**
     * 获取群成员车辆
     *
     * @param view
     * @param token
     * @param groupId
     * @param curpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupCarListBean> getGroupCarList(@Field("view") String view,
                                                  @Field("token") String token,
                                                  @Field("groupid") String groupId,
                                                  @Field("curpage") int curpage,
                                                  @Field("pagesize") int pagesize);

    /**
     * 获取群成员车系
     *
     * @param view
     * @param token
     * @param groupid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GroupCarSeriesBean> getGroupCarSeries(@Field("view") String view,
                                                     @Field("token") String token,
                                                     @Field("groupid") String groupid);

    /**
     * 批量取消/设置默认车辆
     * @param view
     * @param token
     * @param car_id 车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BasicBean> setDefaultCar(@Field("view") String view,
                                        @Field("token") String token,
                                        @Field("car_id") String car_id);
}
