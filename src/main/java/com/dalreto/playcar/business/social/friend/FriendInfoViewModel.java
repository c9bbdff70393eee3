/*
 * Backs a profile screen for another user through data binding: it loads that user's record either
 * by user id or by IM account id, then fills observable fields such as the id and nickname labels,
 * car counts, distance, last-online text and toolbar action, and feeds two car adapters that the
 * screen hands in. In the IM-id path the user id is known only once the profile response arrives,
 * so the friend-car request is chained after it. In the user-id path both requests start together
 * from the constructor. Chat, add-friend, remark and car-list actions read the loaded record, so
 * they need a successful load first. Approving a friend request sends the approval, stores a local
 * tip message in the IM history, then reloads the profile.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ApplyBean;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.FriendCarListBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.bean.PassApplyBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.MineFriendCarListAdapterH;
import com.dalreto.playcar.business.mine.carInfo.FriendCarListActivity;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.widget.ToolbarAction;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every network callback here is observed on the Android main thread, so the observable fields are
 * written only from that thread.
 */
public class FriendInfoViewModel extends BaseViewModel {
    public ObservableField<UserInfoBean> userInfoBean = new ObservableField<>();
    /**
     * The label prefixes in these initial values are kept when updateMineInfo appends the loaded
     * id and name.
     */
    public ObservableField<String> userid = new ObservableField<>("花花ID：");
    public ObservableField<String> nickname = new ObservableField<>("昵称：");
    public ObservableBoolean showRemark = new ObservableBoolean(false);
    /**
     * Holds the visible friend-car count as text in the form "(n)"; intFriendCarCount holds the
     * same number as an int.
     */
    public ObservableField<String> friendCarCount = new ObservableField<>("(0)");//朋友车辆的数量
    public ObservableInt intFriendCarCount=new ObservableInt(0);//朋友车辆的数量
    public ObservableField<String> myCarCount = new ObservableField<>("(0)");//我的车辆的数量
    public ObservableField<String> distance = new ObservableField<>("");//距离
    public ObservableField<String> onlineTime = new ObservableField<>("");//在线/离线 时间
    /**
     * Set once in the constructor: 1 means the id passed in is an IM account id, and any other
     * value means it is a user id.
     */
    private int mType=0;//0为通过UserId调用，1为通过imUserId调用
    /**
     * Set only when exactly one visible own car exists, so a single-car layout can bind it
     * directly; it is not cleared in other cases.
     */
    public ObservableField<CarInfoBean> car = new ObservableField<>();//朋友车辆地车辆
    public ObservableField<ToolbarAction> rightAction = new ObservableField<>();//右侧
    public ObservableField<ToolbarAction> leftAction = new ObservableField<>();//左侧
    public ObservableField<String> exMessage = new ObservableField<>("");//验证信息
    /**
     * When this holds a request marked passed and the loaded user is still not a friend,
     * updateMineInfo shows the expired-request dialog.
     */
    public ObservableField<ApplyBean> reqInfo = new ObservableField<>();//请求信息
    public ObservableBoolean haveFriendCar = new ObservableBoolean(false);//是否有朋友车辆车辆
    /**
     * Counts own cars with car_hide 0; toMyCarList does nothing while it is 0.
     */
    public ObservableInt myCarsSize = new ObservableInt(0);//title需要传递的汽车数量
    public ObservableField<Drawable> bgPlate=new ObservableField<>();//车牌背景
    public ObservableBoolean isHidePlateNumber=new ObservableBoolean(false);//是否隐藏车牌号

    private CommonDialog mPassedDialog;
    private String mUserId;//用户用户userId
    private MineFriendCarListAdapterH mFriendCarsAdapter;//朋友车辆
    private FriendMineCarsAdapter mFriendMineCarsAdapter;//朋友的车辆
    /**
     * Filled in the constructor for type 1; in that path mUserId is filled later from the IM-based
     * response.
     */
    private String mImUserId;//用户ImUserId

    /**
     * @param useIdOrImId 传递的Id
     * @param type       根据UserId还是imUserId调用
     */
    public FriendInfoViewModel(Context context, String useIdOrImId,int type) {
        super(context);
        mType=type;
        // Only one of the two ids is set here; mUserId may be filled later from a response, but
        // mImUserId is never filled in type 0.
        if (mType==1){
            mImUserId = useIdOrImId;
        }else {
            mUserId = useIdOrImId;
        }
        // Requests start inside the constructor, so the adapters must be attached right after
        // construction, before the first response is delivered on the main thread.
        initData();
    }

    private void initData(){
        // With only an IM id, the friend-car request cannot start yet because it needs the user
        // id; getUserInfoByIm starts it from its callback.
        if (mType==1){
            getUserInfoByIm();
        }else {
            getUserInfo();
            getFriendCar();
        }
    }

    /**
     * 是否显示备注
     */
    private void setShowRemark(){
        ObservableField<UserInfoBean> myInfo = UserInfoBeanUtil.getUserInfoBean();
        // The remark is shown only for a friend (friend_state 1) who is not the signed-in user; if
        // no own profile is cached, the user is treated as someone else. This method expects
        // userInfoBean to hold a record.
        if (userInfoBean.get().getFriend_state() == 1 &&
                (myInfo.get()==null||!userInfoBean.get().getUserid().equals(myInfo.get().getUserid()))){
            showRemark.set(true);
        }else {
            showRemark.set(false);
        }
    }

    /**
     * 设置备注
     */
    public void setRemark(){
        Bundle bundle=new Bundle();
        // The remark screen reads a FriendInfoBean, so the profile is converted first; the result
        // comes back under DATA_CHANGE_REQUEST.
        bundle.putSerializable("userInfo",toFriendInfo(userInfoBean.get()));
        startActivityForResult(SetFriendRemarkActivity.class,bundle,FriendInfoActivity.DATA_CHANGE_REQUEST);
    }

    /**
     * 备注与更多页面读取的是FriendInfoBean
     */
    private FriendInfoBean toFriendInfo(UserInfoBean user){
        // Copies only the id, IM id, name, remark and blacklist flag; no other profile data
        // reaches the remark or settings screens.
        FriendInfoBean bean=new FriendInfoBean();
        bean.setUserid(user.getUserid());
        bean.setIm_userid(user.getIm_userid());
        bean.setName(user.getName());
        bean.setFriend_remark(user.getFriend_remark());
        bean.setBlack(user.getIs_black());
        return bean;
    }

    /**
     * 打开聊天界面
     */
    public void sendMessage(){

        // When is_black is 1 the chat is not opened and a toast is shown instead.
        if (userInfoBean.get().getIs_black()==1){
            ToastUtils.showLong("对方在你的黑名单中");
        }else {
            NimUIKit.startP2PSession(context,  userInfoBean.get().getIm_userid());
        }
    }

    /**
     * 添加好友
     */
    public void addFriend(){

        Bundle bundle=new Bundle();
        // The apply screen receives the target user id under the key touserid.
        bundle.putString("touserid", userInfoBean.get().getUserid());
        startActivityForResult(ApplyValidateActivity.class,bundle,FriendInfoActivity.DATA_CHANGE_REQUEST);
    }

    /**
     * 打招呼（打开私聊界面）
     */
    public void sayHello(){
        if (userInfoBean.get().getIs_black()==1){
            ToastUtils.showLong("对方在你的黑名单中");
        }else {
            // This check runs only after the blacklist check passes; allow_stranger 1 blocks the
            // greeting.
            if (userInfoBean.get().getAllow_stranger()==1){  //不允许陌生人打招呼
                ToastUtils.showLong("对方不允许陌生人打招呼");
            }else {
                NimUIKit.startP2PSession(context,  userInfoBean.get().getIm_userid());
            }
        }
    }


    /**
     * 查看车辆列表
     *
     */
    public void toMyCarList() {
        // Does nothing while no visible own car exists. CAR_TYPE 1 asks the list screen for own
        // cars and 2 asks for friend cars; both pass the user id as USE_ID.
        if (myCarsSize.get() > 0) {
            Bundle bundle=new Bundle();
            bundle.putInt("CAR_TYPE",1);
            bundle.putString("USE_ID",userInfoBean.get().getUserid());
            startActivity(FriendCarListActivity.class,bundle);
        }
    }

    /**
     * 查看朋友车
     *
     */
    public void toFriendCarList() {
        // Guarded by haveFriendCar, which only the friend-car response sets.
        if (haveFriendCar.get()) {
            Bundle bundle=new Bundle();
            bundle.putInt("CAR_TYPE",2);
            bundle.putString("USE_ID",userInfoBean.get().getUserid());
            startActivity(FriendCarListActivity.class,bundle);
        }
    }


    /**
     * Applies a loaded profile to the labels, car data, toolbar more-action, expired-request
     * dialog and friend cache entry, and finally asks the IM user cache to fetch this account from
     * the server with no callback.
     */
    private void updateMineInfo(UserInfoBean infoBean){
        userInfoBean.set(infoBean);
        setShowRemark();
        if (userInfoBean.get()!=null) {
            userid.set("花花ID："+userInfoBean.get().getUserid());
            nickname.set("昵称："+userInfoBean.get().getName());
            // initMyCars reads userInfoBean, so it must come after the set above.
            initMyCars();

            ObservableField<UserInfoBean> myInfo = UserInfoBeanUtil.getUserInfoBean();
            // The more-action is added only when viewing someone other than the signed-in user, or
            // when the own profile is unknown; no later update here removes it.
            if (myInfo==null||myInfo.get()==null||!userInfoBean.get().getUserid().equals(myInfo.get().getUserid())){
                ToolbarAction toolbarAction=new ToolbarAction();
                toolbarAction.setDrawable(context.getResources().getDrawable(R.mipmap.ic_more_light))
                        .setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle=new Bundle();
                                // Reads userInfoBean at click time, so it sends whichever record
                                // is current when the button is tapped.
                                bundle.putSerializable("userInfo",toFriendInfo(userInfoBean.get()));
                                startActivityForResult(SetFriendDataActivity.class,bundle,FriendInfoActivity.DATA_CHANGE_REQUEST);
                            }
                        });
                rightAction.set(toolbarAction);
            }

            // A request marked passed while the user is still not a friend means that request has
            // expired, so the dialog offers to add the user again.
            if (userInfoBean.get().getFriend_state()!=1&&reqInfo.get()!=null&&reqInfo.get().isPassed()){
                showPassedDialog();
            }
            // For a friend, the local friend-list entry is refreshed: its name takes the remark
            // and its nickname takes the account name.
            if (infoBean.getFriend_state()==1){
                FriendInfoBean mine=new FriendInfoBean();
                mine.setUserid(infoBean.getUserid());
                mine.setName(infoBean.getFriend_remark());
                mine.setNickname(infoBean.getName());
                mine.setHeadUrl(infoBean.getHeadUrl());
                // last_time arrives as a string: for example "1234" is stored as 1234, while a
                // non-numeric value such as "abc" throws, is ignored, and leaves the last time
                // unset without stopping the update.
                try {
                    mine.setLast_time(Integer.valueOf(infoBean.getLast_time()));
                }catch (NumberFormatException e){
                }
                mine.setLatitude(infoBean.getLatitude());
                mine.setLongitude(infoBean.getLongitude());
                FriendInfoListUtil.update(mine);
            }
        }else {
            myCarsSize.set(0);
        }
        NimUserInfoCache.getInstance().getUserInfoFromRemote(infoBean.getIm_userid(), null);

    }

    /**
     * 初始化我的车辆数量
     */
    private void initMyCars(){
        // hideList collects the cars whose car_hide is 0; only those are counted, listed and
        // bound.
        UserInfoBean ub= userInfoBean.get();
        if (ub!=null){
            List<CarInfoBean> mList=ub.getMyCarInfoList();
            List<CarInfoBean> hideList=new ArrayList<>();
            if (mList != null) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getCar_hide()==0){
                        hideList.add(mList.get(i));
                    }
                }
                // The own-car adapter is optional; without it, only the counts and the single-car
                // fields are updated.
                if (getmFriendMineCarsAdapter()!=null){
                    getmFriendMineCarsAdapter().setHidePlateNumber(ub.getHide_plate()==1);
                    getmFriendMineCarsAdapter().setmList(hideList);
                }
                // For example, cars with car_hide 0, 1 and 0 give a hideList of 2, so the
                // single-car binding is skipped and the count reads "(2)". With exactly one car,
                // the plate text is hidden when hide_plate is 1 or the plate is empty.
                if (hideList.size() == 1) {
                    car.set(hideList.get(0));
                    bgPlate.set(context.getResources().getDrawable(ConvertUtils.getResCarPlateDrawable(hideList.get(0).getPlate_color())));
                    isHidePlateNumber.set(ub.getHide_plate()==1||TextUtils.isEmpty(hideList.get(0).getLicensePlate()));
                }
                myCarCount.set("(" + hideList.size() + ")");
                myCarsSize.set(hideList.size());

            }else {
                // A null car list counts as zero, but myCarCount keeps its previous text.
                myCarsSize.set(0);
            }

        }else {
            myCarsSize.set(0);
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(){
        // The token comes from stored preferences; the request runs on the IO scheduler and the
        // result is handled on the main thread. Only success is overridden, so errors use
        // MySubscriber's default handling.
        String token=SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .getUserInfo("user/getInfo",
                        token, mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserInfoBean>(context) {
                    @Override
                    public void taskSuccess(UserInfoBean infoBean) {
                        updateMineInfo(infoBean);
                        setDistanceTime(infoBean);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfoByIm(){
        String token=SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .getUserInfoByIm("user/getInfoIM",
                        token, mImUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserInfoBean>(context) {
                    @Override
                    public void taskSuccess(UserInfoBean infoBean) {
                        updateMineInfo(infoBean);
                        setDistanceTime(infoBean);
                        // The user id is known only at this point, so the friend-car request must
                        // come after this assignment.
                        mUserId=infoBean.getUserid();
                        getFriendCar();
                    }

                    // These empty overrides replace the base subscriber's start and stop behaviour
                    // for this request, while errors still go to the base handler.
                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskError(Throwable t) {
                        super.taskError(t);
                    }

                    @Override
                    public void taskStop() {

                    }
                });
    }

    /**
     * 获取朋友车辆
     */
    public Subscription getFriendCar() {
        // Fetches page 1, with at most 10 items, of friend cars for mUserId, and returns the
        // Subscription so that a caller can cancel it.
        String token=SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .getFriendCarList("userCar/getFriendCarList",
                        token, mUserId,1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FriendCarListBean>(context) {
                    @Override
                    public void taskSuccess(FriendCarListBean o) {
                        // Keeps only cars with car_hide 0; a null body or list gives an empty
                        // list, so the count shows "(0)" and haveFriendCar is false.
                        List<CarInfoBean> list = new ArrayList<>();
                        if (o!=null&&o.getList() != null) {
                            List<CarInfoBean> oList = o.getList();
                            for (int i = 0; i < oList.size(); i++) {
                                if (oList.get(i).getCar_hide()==0){
                                    list.add(oList.get(i));
                                }

                            }
                        }
                        // Requires the friend-car adapter to have been attached before this
                        // response arrives.
                        getmFriendCarsAdapter().setmCarInfoBeanList(list);
                        getmFriendCarsAdapter().notifyDataSetChanged();
                        friendCarCount.set("(" + list.size() + ")");
                        intFriendCarCount.set(list.size());
                        if (list == null||list.size()<=0) {
                            haveFriendCar.set(false);
                        } else {
                            haveFriendCar.set(true);
                        }
                    }

                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskFailure(FriendCarListBean o) {
                        super.taskFailure(o);
                        // On failure only the flag is cleared; the count text keeps its previous
                        // value.
                        haveFriendCar.set(false);
                    }

                    @Override
                    public void taskStop() {

                    }
                });
    }

    /**
     * 计算与对方的距离并设置在线时间
     */
    private void setDistanceTime(UserInfoBean infoBean){
        // Any exception, such as a missing stored own location or non-numeric coordinates or
        // last_time, is swallowed, and fields not yet written keep their old values.
        try {
            LocationBean bean=SPUtils.getInstanceOther().getMineLocation();
            LatLng mineLatLng=new LatLng( bean.latitude,bean.longitude);
            LatLng latLng=new LatLng(Double.parseDouble(infoBean.getLatitude()),Double.parseDouble(infoBean.getLongitude()));
            double distance=Utils.getDistance(mineLatLng,latLng);
            // A negative distance clears the text, a distance under 1000 is shown in metres, and a
            // larger one is divided by 1000 and shown in km; for example 850.0 stays in metres,
            // while 2350.0 becomes 2.35 km.
            if (distance<0){
                this.distance.set("");
            }else if (distance<1000){
                this.distance.set(ConvertUtils.doubleFormat2_Num(distance)+"m");
            }else {
                this.distance.set(ConvertUtils.doubleFormat2_Num(distance/1000)+"km");
            }
            // last_time is read as seconds and turned into milliseconds in long arithmetic; for
            // example 1000 becomes 1000000.
            onlineTime.set(TimeUtils.getShowLastTime(Long.valueOf(infoBean.getLast_time())*1000));
        }catch (Exception e){

        }
    }

    /**
     * Builds the dialog once and reuses it; the add button runs addFriend and then closes the
     * dialog, and onDestroy dismisses it and drops the reference.
     */
    private void showPassedDialog(){
        if(mPassedDialog==null){
            mPassedDialog=new CommonDialog(context);
            DialogBean  dialogBean =new DialogBean("朋友请求已过期，请主动添加对方",null)
                    .setLeftBtnString("取消")
                    .setLeftTextColor(context.getResources().getColor(R.color.text_black))
                    .setShowLeft(true)
                    .setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPassedDialog.dismiss();
                        }
                    })
                    .setRightBtnString("添加")
                    .setRightTextColor(context.getResources().getColor(R.color.toolbar_right_text))
                    .setShowRight(true)
                    .setRightOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addFriend();
                            mPassedDialog.dismiss();
                        }
                    });
            mPassedDialog.setDialogBean(dialogBean);
        }
        mPassedDialog.show();
    }

    /**
     * 通过请求
     */
    public void papply(String applyId) {

        // Approves the request with the given id; on success it saves a local tip for the returned
        // IM account and reloads the profile, so friend_state and the remark flag update.
        String token=SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .passApply("userFriend/passApply",
                        token, applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PassApplyBean>(context) {
                    @Override
                    public void taskSuccess(PassApplyBean passApplyBean) {
                        saveMessageToLocal(passApplyBean.getIm_userid());
                        // getUserInfo uses mUserId, which in the IM-id path is set only after the
                        // first profile response has arrived.
                        getUserInfo();
                    }
                });
    }

    /**
     * 在本地添加一条提示自己已成为密友的消息
     */
    private void saveMessageToLocal(String imUserId){
        // Without an IM account there is no session for the tip, so nothing is saved.
        if (TextUtils.isEmpty(imUserId)){
            return;
        }
        //保存一条提示消息到本地数据库
        Map<String, Object> content = new HashMap<>(1);
        content.put("content", "你已成功添加对方密友");
        // The tip text travels in the message's remote extension under the key content.
        IMMessage   cms = MessageBuilder.createTipMessage(imUserId, SessionTypeEnum.P2P);
        cms.setRemoteExtension(content);
        // 配置未读计数增加
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount =  true;
        cms.setConfig(config);
        // The message is stored with success status, so it appears as delivered rather than
        // pending.
        cms.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(cms, true);
    }

    public MineFriendCarListAdapterH getmFriendCarsAdapter() {
        return mFriendCarsAdapter;
    }

    /**
     * The screen attaches both adapters: getFriendCar needs this one, while initMyCars works
     * without the other.
     */
    public void setmFriendCarsAdapter(MineFriendCarListAdapterH mFriendCarsAdapter) {
        this.mFriendCarsAdapter = mFriendCarsAdapter;
    }

    public FriendMineCarsAdapter getmFriendMineCarsAdapter() {
        return mFriendMineCarsAdapter;
    }

    public void setmFriendMineCarsAdapter(FriendMineCarsAdapter mFriendMineCarsAdapter) {
        this.mFriendMineCarsAdapter = mFriendMineCarsAdapter;
    }

    /**
     * Dismisses the dialog so it does not outlive the screen, and drops the reference so that a
     * later call would build a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPassedDialog!=null){
            mPassedDialog.dismiss();
            mPassedDialog=null;
        }
    }
}
