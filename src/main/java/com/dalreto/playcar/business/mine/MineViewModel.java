/*
 * Backs the "mine" profile screen by filling observable fields from a UserInfoBean and turning
 * taps into activity launches. onCreate seeds the fields from the user cached in SPUtils. loadData
 * then fetches a fresh user, runs it through the same updateMineInfo path and caches it again. On
 * its first successful run it also copies the notification settings into UserPreferences and the
 * NIM SDK. getList fills a friends' car adapter that the view must hand over first, and its result
 * sets friendCarHave, which toFriendCarList checks before navigating.
 */
package com.dalreto.playcar.business.mine;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.FriendCarListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.home.drift.list.DriftListActivity;
import com.dalreto.playcar.business.home.wish.MyWishActivity;
import com.dalreto.playcar.business.mine.auth.AuthIndexActivity;
import com.dalreto.playcar.business.mine.carInfo.CarSystemListActivity;
import com.dalreto.playcar.business.mine.carInfo.MyCarActivity;
import com.dalreto.playcar.business.mine.info.MineFansActivity;
import com.dalreto.playcar.business.mine.info.MySocialStatusActivity;
import com.dalreto.playcar.business.mine.mineInfo.EditMineInfoActivity;
import com.dalreto.playcar.business.mine.mineInfo.MineCodeActivity;
import com.dalreto.playcar.business.mine.mineInfo.MineInfoActivity;
import com.dalreto.playcar.business.mine.set.SettingActivity;
import com.dalreto.playcar.business.mine.wallet.WalletActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.UserPreferences;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的
 */
public class MineViewModel extends BaseViewModel {

    /**
     * Obtained from UserInfoBeanUtil rather than created here; updateMineInfo writes each loaded
     * user into it, and a null value blocks toMyCarList and toFriendCarList.
     */
    public ObservableField<UserInfoBean> userInfoBean;

    /**
     * Holds only the fixed ID prefix until updateMineInfo appends the user id.
     */
    public ObservableField<String> userid;
    /**
     * signature keeps the raw text, or empty when unset, while signature_show swaps in the
     * edit-signature placeholder so the view always has text to display.
     */
    public ObservableField<String> signature;
    public ObservableField<String> signature_show;

    /**
     * myCarHave is true when getMyCarInfoList has at least one car; friendCarHave is true only
     * when the last getList call returned a non-empty list.
     */
    public ObservableBoolean myCarHave;
    public ObservableBoolean friendCarHave;
    /**
     * The default car picked by updateMineInfo, with the plate drawable and plate text color
     * resolved from its getPlate_color through ConvertUtils.
     */
    public ObservableField<CarInfoBean> myCar;
    public ObservableField<Drawable> plateColor;
    public ObservableField<Integer> plateTextColor;

    /**
     * True only for driver state 2; driverAuthStr carries the label for the other states and is
     * left unchanged for state 2.
     */
    public ObservableBoolean hanCertified;
    public ObservableField<String> driverAuthStr;

    public ObservableField<Integer> resCar;
    public ObservableField<Integer> resPrice;
    /**
     * Becomes true only after syncConfig finishes without an exception, so a failed sync is tried
     * again on the next successful loadData.
     */
    private boolean isSyncConfig;

    /**
     * Supplied by the view through setmFriendCarsAdapter; getList's success callback dereferences
     * it, so it must be set before that request completes.
     */
    private MineFriendCarListAdapterH mFriendCarsAdapter;

    public MineViewModel(Context context) {
        super(context);
        userInfoBean = UserInfoBeanUtil.getUserInfoBean();
        userid = new ObservableField<>("花花ID：");
        isSyncConfig = false;
        signature = new ObservableField<>();
        signature_show = new ObservableField<>();
        myCarHave = new ObservableBoolean(false);
        friendCarHave = new ObservableBoolean(false);
        myCar = new ObservableField<>();
        plateColor = new ObservableField<>();
        plateTextColor = new ObservableField<>();
        hanCertified = new ObservableBoolean(false);
        driverAuthStr = new ObservableField<>("");
        resCar = new ObservableField<>();
        resPrice = new ObservableField<>();
    }

    @Override
    public void onCreate() {
        // The cached user lets the screen render before loadData answers; with no cached user only
        // the signature fields are reset and everything else keeps its constructor default.
        super.onCreate();
        UserInfoBean bean = SPUtils.getInstance().getUser();
        if (bean != null) {
            updateMineInfo(bean);
        } else {
            signature.set("");
            signature_show.set("编辑个性签名");

        }
    }

    /**
     * Driver state 1 gives hanCertified false with the in-review label, and any state other than 1
     * or 2 gives the not-certified label. The first car whose getIsDefault is 1 becomes myCar and
     * the loop stops there. If cars exist but none is flagged default, myCarHave is still true
     * while myCar and the plate fields keep their earlier values.
     */
    private void updateMineInfo(UserInfoBean bean) {
        userInfoBean.set(bean);
        if (userInfoBean.get() != null) {
            userid.set("花花ID：" + userInfoBean.get().getUserid());
            updateSignature();
            if (bean.getDriver_state() == 2) {
                hanCertified.set(true);
            } else if (bean.getDriver_state() == 1) {
                driverAuthStr.set("认证中");
                hanCertified.set(false);
            } else {
                driverAuthStr.set("未认证");
                hanCertified.set(false);
            }
            List<CarInfoBean> carInfoBeanList = userInfoBean.get().getMyCarInfoList();
            if (carInfoBeanList != null && carInfoBeanList.size() > 0) {
                myCarHave.set(true);
                // 取默认车辆显示
                for (int i = 0; i < carInfoBeanList.size(); i++) {
                    if (carInfoBeanList.get(i).getIsDefault() == 1) {
                        myCar.set(carInfoBeanList.get(i));
                        plateColor.set(context.getResources().getDrawable(ConvertUtils.getResCarPlateDrawable(myCar.get().getPlate_color())));
                        plateTextColor.set(context.getResources().getColor(ConvertUtils.getResCarPlateColorText(myCar.get().getPlate_color())));
                        break;
                    }
                }
            } else {
                myCarHave.set(false);
                myCar.set(null);
            }
        } else {
            myCarHave.set(false);
            myCar.set(null);
        }
    }


    /**
     * Reads from userInfoBean, so it needs that field to hold a user; updateMineInfo calls it
     * right after setting the bean.
     */
    public void updateSignature() {
        String sig = userInfoBean.get().getSignature();
        if (!TextUtils.isEmpty(sig)) {
            signature.set(sig);
            signature_show.set(sig);
        } else {
            signature.set("");
            signature_show.set("编辑个性签名");
        }
    }


    /**
     * 我的认证状态
     */
    public void toMyAuth() {

        Bundle bundle = new Bundle();
        // AuthIndexActivity reads this bean back from the "user_bean" extra and uses it for its
        // face-check and face-value buttons.
        bundle.putSerializable("user_bean",userInfoBean.get());

        startActivity(AuthIndexActivity.class,bundle);
    }
    /**
     * 我的愿望单
     */
    public void toMyWish() {
        startActivity(MyWishActivity.class);
    }

    /**
     * 我的瓶子
     */
    public void toMyBottles() {
        startActivity(DriftListActivity.class);
    }

    /**
     * 我的-花值
     */
    public void toMineValue() {
        // Opens the same authentication screen as toMyAuth, with the same "user_bean" extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_bean",userInfoBean.get());
        startActivity(AuthIndexActivity.class,bundle);
    }


    public void toGame(){

    }

    public void toHMoney(){

    }


    /**
     * 我的车库
     */
    public void toMineCars() {
        toMyCarList();
    }

    /**
     * 点击-查看-用户信息
     */
    public void mineInfoOnclick() {
        startActivity(MineInfoActivity.class);
    }

    /**
     * 编辑-用户信息
     */
    public void editMineInfo() {
        startActivity(EditMineInfoActivity.class);
    }

    /**
     * 点击-我的车库-爱车
     */

    public void toMyCarList() {
        if (userInfoBean.get() != null)
            startActivity(MyCarActivity.class);
    }

    /**
     * 点击-好友车辆
     */

    public void toFriendCarList() {

        if (userInfoBean.get() != null && friendCarHave.get())
            startActivity(CarSystemListActivity.class);
    }

    public void toMyOrder(){

    }

    public void toMyDynamic(){

    }

    /**
     * 点击-我的-二维码
     */
    public void myQRCoreOnClick() {
        startActivity(MineCodeActivity.class);
    }


    /**
     * 点击-设置页面
     */
    public void toSetting() {
        startActivity(SettingActivity.class);
    }

    /**
     * 点击-我的钱包
     */
    public void toMyWallet() {
        startActivity(WalletActivity.class);
    }

    /**
     * 点击-花花会员
     */
    public void toVip() {
        // Only shows a toast; no screen is opened.
        ToastUtils.showShort("花花会员");
    }

    /**
     * 点击-我的关注
     */
    public void toMyFollow() {
        Bundle bundle = new Bundle();
        // Follow and fans share MineFansActivity; the KEY_IS_FANS flag, false here and true in
        // toMyFans, selects which list it shows.
        bundle.putBoolean(MineFansActivity.KEY_IS_FANS, false);
        startActivity(MineFansActivity.class, bundle);
    }

    /**
     * 点击-我的粉丝
     */
    public void toMyFans() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(MineFansActivity.KEY_IS_FANS, true);
        startActivity(MineFansActivity.class, bundle);
    }

    /**
     * 点击-社会地位
     */
    public void toMyPrice() {
        startActivity(MySocialStatusActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取个人信息
     */
    public void loadData() {
        // The request runs on the io scheduler and the callback on the main thread, so the
        // observable fields are changed on the UI thread.
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .getUserInfo("user/getInfo", SPUtils.getInstance().getToken(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserInfoBean>(context) {
                    @Override
                    public void taskSuccess(UserInfoBean bean) {
                        // A result code of 1 marks success. Any other code shows the server's
                        // resultMessage and leaves the fields as they were.
                        if (bean.getResultCode() == 1) {
                            updateMineInfo(bean);
                            SPUtils.getInstance().saveUser(bean);

                            // Notification settings are pushed once per view model, not on every
                            // refresh.
                            if (!isSyncConfig)
                                syncConfig(bean);
                        } else {
                            ToastUtils.showShort(bean.resultMessage);
                        }
                    }

                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskStop() {

                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                    }
                });
    }

    /**
     * The server flags map to local settings this way: notice_msg, notice_sound and notice_vibrate
     * switch their feature on when 0, and notice_detail hides message content when 1. For example,
     * 0, 1, 0, 1 gives notifications on, ring off, vibrate on and content hidden. Each value goes
     * both to UserPreferences and to the NIM client.
     */
    private void syncConfig(UserInfoBean bean) {
        try {
            UserPreferences.setNotificationToggle(bean.getNotice_msg() == 0 ? true : false);
            NIMClient.toggleNotification(bean.getNotice_msg() == 0 ? true : false);

            StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
            UserPreferences.setRingToggle(bean.getNotice_sound() == 0 ? true : false);
            config.ring = bean.getNotice_sound() == 0 ? true : false;
            config.vibrate = bean.getNotice_vibrate() == 0;
            config.hideContent = bean.getNotice_detail() == 1 ? true : false;
            UserPreferences.setStatusConfig(config);
            NIMClient.updateStatusBarNotificationConfig(config);
            // Set last, so an exception anywhere above leaves the flag false.
            isSyncConfig = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Subscription so the caller can unsubscribe when the screen goes away.
     */
    public Subscription getList(int pageNo) {
        String token = SPUtils.getInstance().getToken();

        Subscription requestIssueList = MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .getFriendCarList("userCar/getFriendCarList", token, "0", 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FriendCarListBean>(context) {
                    @Override
                    public void taskSuccess(FriendCarListBean bean) {
                        // The adapter receives the list as returned, even when null or empty, and
                        // friendCarHave is then set from whether it has entries.
                        getmFriendCarsAdapter().setmCarInfoBeanList(bean.getList());
                        getmFriendCarsAdapter().notifyDataSetChanged();
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            friendCarHave.set(true);
                        } else {
                            friendCarHave.set(false);
                        }
                    }

                    @Override
                    public void taskFailure(FriendCarListBean bean) {
                        super.taskFailure(bean);
                    }

                    @Override
                    public void taskError(Throwable e) {

                    }

                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskStop() {

                    }
                });
        return requestIssueList;
    }

    public MineFriendCarListAdapterH getmFriendCarsAdapter() {
        return mFriendCarsAdapter;
    }

    public void setmFriendCarsAdapter(MineFriendCarListAdapterH mFriendCarsAdapter) {
        this.mFriendCarsAdapter = mFriendCarsAdapter;
    }
}
