/*
 * Backs another user's profile screen. getUserInfo builds the profile request for the user id
 * given at construction, and the screen is expected to pass the result to updateInfo, which fills
 * the bound fields. The action methods sayHello, sendRed and addFriend all read the bean stored by
 * updateInfo, and each does nothing while none has been stored. addFriend either opens the chat or
 * starts the friend application screen for a result under REQUEST_ADD_FRIEND.
 */
package com.dalreto.playcar.business.home.person;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.business.social.friend.ApplyValidateActivity;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.nim.session.activity.FriendRedPacketActivity;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.Utils;
import com.netease.nim.uikit.api.NimUIKit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 他人资料：打招呼、发红包、加密友（已是密友或自己时为聊天）
 */
public class UserInfoViewModel extends BaseViewModel {
    /**
     * Request code of the friend application screen started by addFriend, so its result can be
     * matched to that request.
     */
    public static final int REQUEST_ADD_FRIEND = 201;

    public ObservableField<FriendInfoBean> friendInfo = new ObservableField<>();
    /**
     * updateInfo turns a null or empty value into "0".
     */
    public ObservableField<String> rich = new ObservableField<>("");
    public ObservableField<String> distance = new ObservableField<>("");
    /**
     * updateInfo switches this to the own-car wording when the profile belongs to the user.
     */
    public ObservableField<String> taCarList = new ObservableField<>("TA的车");
    public ObservableInt picSize = new ObservableInt(0);

    private String mUserId;

    UserInfoViewModel(Context context, String userId) {
        super(context);
        mUserId = userId;
    }

    /**
     * The request runs on the io scheduler and is delivered on the main thread, so a subscriber
     * can pass the bean straight to updateInfo.
     */
    public Observable<FriendInfoBean> getUserInfo() {
        return MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getNearPersonInfo("makeFriend/getNearPersonInfo", SPUtils.getInstance().getToken(), mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void updateInfo(FriendInfoBean bean) {
        friendInfo.set(bean);
        rich.set(TextUtils.isEmpty(bean.getRich()) ? "0" : bean.getRich());
        taCarList.set(bean.isMySelf() ? "我的车" : "TA的车");
        distance.set(formatDistance(bean));
    }

    /**
     * 与对方的距离，对方没有位置时为空
     */
    private String formatDistance(FriendInfoBean bean) {
        // No distance is shown on the user's own profile.
        if (bean.isMySelf()) {
            return "";
        }
        // Any failure here yields an empty string: a missing stored location, or null or
        // unparsable coordinates on the bean.
        try {
            LocationBean mine = SPUtils.getInstanceOther().getMineLocation();
            double meters = Utils.getDistance(new LatLng(mine.latitude, mine.longitude),
                    new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude())));
            // A negative result counts as unknown. Below 1000 the value is shown in metres;
            // otherwise it is divided first, so 2500 m reaches the formatter as 2.5 with the km
            // suffix.
            if (meters < 0) {
                return "";
            } else if (meters < 1000) {
                return ConvertUtils.doubleFormat2_Num(meters) + "m";
            } else {
                return ConvertUtils.doubleFormat2_Num(meters / 1000) + "km";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 打招呼：打开与对方的会话
     */
    public void sayHello() {
        FriendInfoBean bean = friendInfo.get();
        if (bean == null) {
            return;
        }
        // A blacklisted user (black == 1) gets a toast instead of a chat.
        if (bean.getBlack() == 1) {
            ToastUtils.showLong("对方在你的黑名单中");
            return;
        }
        NimUIKit.startP2PSession(context, bean.getIm_userid());
    }

    /**
     * 发密友红包
     */
    public void sendRed() {
        FriendInfoBean bean = friendInfo.get();
        // The red packet screen is started from an Activity, so with any other context the call
        // does nothing.
        if (bean != null && context instanceof Activity) {
            FriendRedPacketActivity.start((Activity) context, bean.getIm_userid());
        }
    }

    /**
     * 已是密友（或是自己）时进入聊天，否则申请加为密友
     */
    public void addFriend() {
        FriendInfoBean bean = friendInfo.get();
        if (bean == null) {
            return;
        }
        // The own profile or friend_state 1 goes to the chat through sayHello, so the blacklist
        // check applies there too.
        if (bean.isMySelf() || bean.getFriend_state() == 1) {
            sayHello();
        } else {
            Bundle bundle = new Bundle();
            // The application screen receives the plain user id, not the IM id, under "touserid".
            bundle.putString("touserid", bean.getUserid());
            startActivityForResult(ApplyValidateActivity.class, bundle, REQUEST_ADD_FRIEND);
        }
    }
}
