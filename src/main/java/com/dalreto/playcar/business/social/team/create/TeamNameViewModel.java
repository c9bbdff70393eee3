/*
 * Holds the name step's state for TeamNameActivity and moves the flow on. nextStep requires a
 * group name, parks the base64 icon in Constants.CACHE_BASE64, writes location, address and name
 * into the post bean and opens ChooseMemberActivity with request code 10. editAddress opens
 * SelectAddressActivity and passes the current coordinates when both are set.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CreateGroupPostBean;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.utils.ToastUtils;

public class TeamNameViewModel extends BaseViewModel {
    public TeamNameViewModel(Context context) {
        super(context);
    }

    public CreateGroupPostBean postBean;
    public String lat = "";
    public String lng = "";
    /**
     * Placeholder text shown until a stored or live location or a picked address replaces it.
     */
    public ObservableField<String> address = new ObservableField<>("正在获取位置信息...");
    public ObservableField<String> gropuName = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>("");

    public ObservableField<String> path = new ObservableField<>("");
    public ObservableBoolean nextEnabled = new ObservableBoolean(false);
    public ObservableBoolean showAddIcon = new ObservableBoolean(true);

    public void nextStep(View view) {
        if (TextUtils.isEmpty(gropuName.get())) {
            ToastUtils.showShort("请输入群名称");
            return;
        }

        Bundle bundle=new Bundle();
        Constants.CACHE_BASE64=avatar.get();
        // The avatar slot in the bean gets an empty string; the image itself travels only through
        // the static cache set above.
        postBean.setGroupInfo(lng,lat,address.get(),"",gropuName.get());
        bundle.putSerializable("post_data",postBean);
        startActivityForResult(ChooseMemberActivity.class,bundle,10);
    }

    /**
     * 编辑地址
     */
    public void editAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", SelectAddressActivity.TYPE_CREATE_GROUP);
        // Coordinates are passed only when both are non-empty, e.g. lat "31.2" with an empty lng
        // sends neither; Double.valueOf parses the strings the activity stored.
        if (!(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng))) {
            bundle.putDouble("lat", Double.valueOf(lat));
            bundle.putDouble("lng", Double.valueOf(lng));
        }

        startActivityForResult(SelectAddressActivity.class, bundle, TeamNameActivity.REQUEST_ADDRESS_SELECT);
    }
}
