/*
 * Holds the search-distance choice as an index into DISTANCE_LIST, starting from a value stored in
 * SPUtils, and keeps its display label in step. Completes the selection in one of three ways: save
 * passes the place to the static NIM callback or returns it as an activity result, and edit posts
 * the new location for an existing group. toSearch opens the search screen, whose result
 * SelectAddressActivity handles.
 */
package com.dalreto.playcar.business.social.team.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.NearbyBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectAddressViewModel extends BaseViewModel {
    /**
     * Distances in metres, chosen by index 0 to 9; the last entry means the whole city.
     */
    public static final int[] DISTANCE_LIST = {100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, Integer.MAX_VALUE};
    public static final String PARAMETER_DISTANCE = "parameter_distance";
    /**
     * 范围
     */
    public ObservableInt distance = new ObservableInt(3);
    public ObservableField<String> distance_str = new ObservableField<>();
    /**
     * Highest valid index, which is 9.
     */
    public ObservableInt max = new ObservableInt();
    public ObservableInt type = new ObservableInt();
    private boolean mIsNim;

    public SelectAddressViewModel(@NonNull Context context, int type) {
        super(context);
        this.type.set(type);
        max.set(DISTANCE_LIST.length - 1);
        // Reads the stored index with a default of 3; a negative value is reset to 0 and written
        // back.
        int distanceTemp = SPUtils.getInstance().getInt("key_travel_red_distance", 3);
        if (distanceTemp < 0) {
            SPUtils.getInstance().put("key_travel_red_distance", 0);
            distanceTemp = 0;
        }
        distance.set(distanceTemp);
        distance_str.set(getDistanceString(distanceTemp));
        // Keeps distance_str in step with every later change of the index.
        distance.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                distance_str.set(getDistanceString(distance.get()));
            }
        });
    }

    /**
     * Indexes 0 to 2 are shown in metres, the last index as "全城", and the rest in whole
     * kilometres. For example, 1 gives "200m", 5 gives 5000/1000 = "5km", and 9 gives "全城".
     */
    @NonNull
    public String getDistanceString(int distanceTemp) {
        String distance;
        if (distanceTemp < 3) {
            distance = DISTANCE_LIST[distanceTemp] + "m";
        } else if (distanceTemp == (DISTANCE_LIST.length - 1)) {
            distance = "全城";
        } else {
            distance = (DISTANCE_LIST[distanceTemp] / 1000) + "km";
        }
        return distance;
    }

    /**
     * A null pick only shows a toast.
     */
    public void save(NearbyBean bean) {
        if (bean == null) {
            ToastUtils.showShort("请先选择地址");
            return;
        }
        // The NIM path reads the static fields set by SelectAddressActivity. It finishes the
        // screen only when a callback is present, and passes longitude before latitude.
        if (SelectAddressActivity.isNim) {
            LocationProvider.Callback callback = SelectAddressActivity.callback;
            if (callback != null) {
                // Name and address are joined with a NUL character between them.
                String address = bean.getName() + "\0" + bean.getAddressInfo();
                if (TextUtils.isEmpty(address)) {
                    address = "该位置信息暂无";
                }
                callback.onSuccess(Double.valueOf(bean.getLng()), Double.valueOf(bean.getLat()), address);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        } else {
            // Returns lat and lng as strings and the name as "address"; in travel red mode the
            // distance index is added as well.
            Intent data = new Intent();
            data.putExtra("lat", bean.getLat());
            data.putExtra("lng", bean.getLng());
            data.putExtra("address", bean.getName());
            if (type.get() == SelectAddressActivity.TYPE_TRAVEL_RELEASE_RED) {
                data.putExtra(PARAMETER_DISTANCE, distance.get());
            }
            if (context instanceof Activity) {
                ((Activity) context).setResult(Activity.RESULT_OK, data);
                ((Activity) context).finish();
            }
        }
    }

    /**
     * Posts the group id and the new lng, lat and address, keeps is_hide, ban_speak and find_type
     * from info, and sends null for the other fields. The request runs on the io scheduler and is
     * observed on the main thread; on success the screen finishes with RESULT_OK and no data.
     */
    public void edit(GroupInfoBean info, NearbyBean bean) {
        if (bean == null) {
            ToastUtils.showShort("请先选择地址");
            return;
        }
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setGroupInfo("group/setGroupInfo",
                        token,
                        info.getGroupid(),
                        null,
                        null,
                        bean.getLng(),
                        bean.getLat(),
                        bean.getAddressInfo(),
                        info.getIs_hide(),
                        info.getBan_speak(),
                        info.getFind_type(),
                        null,
                        null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        if (SelectAddressViewModel.this.context instanceof Activity) {
                            ((Activity) SelectAddressViewModel.this.context).setResult(Activity.RESULT_OK);
                            ((Activity) SelectAddressViewModel.this.context).finish();
                        }
                    }
                });
    }

    public void toSearch() {
        // Passes the NIM flag on to the search screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNim", mIsNim);
        // SelectAddressActivity.onActivityResult reads PARAM_SEARCH_DATA from any RESULT_OK result.
        startActivityForResult(SearchAddressActivity.class, bundle, SearchAddressActivity.SEARCH_ADDRESS);
    }

    public void setIsNim(boolean isNim) {
        this.mIsNim = isNim;
    }
}
