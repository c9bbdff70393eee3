/*
 * Backs the group profile screen for the group id passed in. onCreate starts two separate
 * requests, one for the group's info and one for its cars; both run on the io scheduler and
 * deliver on the main thread. The info fills observable fields, sets the owner flag and asks the
 * hosting GroupDataActivity to refresh. The car list goes into an adapter that must be handed in
 * through setCarListAdapter before results arrive. The other methods open related screens or the
 * team chat, carrying either the group id or the loaded info.
 */
package com.dalreto.playcar.business.social.team;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.GroupCarListBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.business.mine.MineFriendCarListAdapter;
import com.dalreto.playcar.business.social.friend.ApplyValidateActivity;
import com.dalreto.playcar.business.social.team.edit.EditGroupDataActivity;
import com.dalreto.playcar.business.social.team.edit.PreviewMapActivity;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.widget.ToolbarAction;
import com.netease.nim.uikit.api.NimUIKit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupDataViewModel extends BaseViewModel {
    /**
     * Null until loadData succeeds; the navigation methods that need it do nothing while it is
     * null.
     */
    public ObservableField<GroupInfoBean> groupInfo = new ObservableField<>();
    public ObservableBoolean isGroupOwner = new ObservableBoolean(false);
    public ObservableBoolean isLightMode = new ObservableBoolean(false);
    public ObservableField<ToolbarAction> leftAction = new ObservableField<>();
    public ObservableField<ToolbarAction> rightAction = new ObservableField<>();
    public ObservableBoolean isShowAll = new ObservableBoolean(false);
    public ObservableInt carCount = new ObservableInt();
    public ObservableField<String> groupMemberSize = new ObservableField<>("0");
    /**
     * Turned on only after a successful info load, and never turned off in this class.
     */
    public ObservableBoolean headerVis = new ObservableBoolean(false);
    /**
     * Supplied from outside; loadCars dereferences it in its success callback, so it must be set
     * before that callback runs.
     */
    private MineFriendCarListAdapter carListAdapter;
    private String mGroupid;

    public GroupDataViewModel(Context context, String groupid) {
        super(context);
        mGroupid = groupid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The two loads run at the same time, so car results may arrive before or after the group
        // info.
        loadData();
        loadCars();
    }

    public void toAllGroupMember() {
        // Needs loaded info because the whole bean is passed on to the member list as a
        // Serializable extra.
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameter_group_info", groupInfo.get());
            bundle.putInt("type", MemberListActivity.TYPE_MEMBER);
            startActivityForResult(MemberListActivity.class, bundle, 101);
        }
    }

    public void toEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("parameter_group_id", mGroupid);
        startActivityForResult(EditGroupDataActivity.class, bundle, 101);
    }

    public void toMemberCarList() {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", mGroupid);
        startActivity(GroupCarSeriesListActivity.class, bundle);
    }

    public void toSendMessage() {
        if (groupInfo.get() != null) {
            NimUIKit.startTeamSession(context, groupInfo.get().getIm_groupid());
        }
    }

    public void toGroupPosition() {
        if (groupInfo.get() != null) {
            String lat = groupInfo.get().getLat();
            String lng = groupInfo.get().getLng();
            String addr = groupInfo.get().getAddr();
            // Unset or empty coordinates leave no place to show.
            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                return;
            }
            PreviewMapActivity.start(context, lat, lng, addr);
        }
    }

    public void toJoinGroup() {
        Bundle bundle = new Bundle();
        bundle.putInt("parameter_type", 1);
        // The group id is sent under the "touserid" key, alongside parameter_type 1.
        bundle.putString("touserid", mGroupid);
        startActivity(ApplyValidateActivity.class, bundle);
    }

    public void loadData() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .getGroupInfo("group/getGroupInfo", token, mGroupid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupInfoBean>(context) {
                    @Override
                    public void taskSuccess(GroupInfoBean result) {
                        groupInfo.set(result);
                        // Role 2 marks the owner, and any other role, e.g. 1, clears the flag, so
                        // a reload after a change in role shows the new role.
                        if (result.getRole() == 2) {
                            isGroupOwner.set(true);
                        } else {
                            isGroupOwner.set(false);
                        }
                        ((GroupDataActivity)context).updateContentStatus();
                        headerVis.set(true);
                    }

                    @Override
                    public void taskFailure(GroupInfoBean result) {
                        // Only result code 0 is handled here, shown as a toast saying the group
                        // has been dissolved, and the screen closes when the context is an
                        // Activity; other codes get no handling in this callback.
                        if (result.resultCode == 0){
                            ToastUtils.showShort("该群已解散");
                            if (context instanceof Activity){
                                ((Activity)context).finish();
                            }
                        }
                    }
                });
    }

    public void loadCars() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .getGroupCarList("userCar/getGroupCarList", token, mGroupid, 1, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupCarListBean>(context) {
                    @Override
                    public void taskSuccess(GroupCarListBean result) {
                        // The adapter's list is replaced before notifyDataSetChanged, so the
                        // adapter redraws from the new list and carCount matches it.
                        carListAdapter.setmCarInfoBeanList(result.getList());
                        carCount.set(result.getList().size());
                        result.setHas_more(result.getHas_more());
                        carListAdapter.notifyDataSetChanged();
                    }
                });
    }

    public MineFriendCarListAdapter getCarListAdapter() {
        return carListAdapter;
    }

    public void setCarListAdapter(MineFriendCarListAdapter carListAdapter) {
        this.carListAdapter = carListAdapter;
    }
}
