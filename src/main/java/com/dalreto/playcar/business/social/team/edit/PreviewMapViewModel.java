/*
 * Holds the observable fields that the preview layout binds: the target's name and address, and
 * the device's coordinates and name. It also offers a chooser that launches an external navigation
 * app. The activity fills the fields from its reverse geocode results and passes the target
 * coordinates in through setTargetPoint(). showNavDialog() reads all of them to build the route
 * request.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.OpenLocalMapUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;

public class PreviewMapViewModel extends BaseViewModel {
    //目的地名
    public ObservableField<String> addressName = new ObservableField<>();
    /**
     * Full formatted address of the target. It is filled only by a successful target reverse
     * geocode, and the activity treats an empty value as "target not resolved yet".
     */
    public ObservableField<String> addressInfo = new ObservableField<>();
    /**
     * Target coordinates as decimal strings, set by setTargetPoint(). They are used as the route
     * destination.
     */
    private String mTargetLat;
    private String mTargetlng;
    //定位的经纬
    public ObservableField<String> myLat = new ObservableField<>();
    public ObservableField<String> myLng = new ObservableField<>();
    //定位的位置名
    public ObservableField<String> myPositionName = new ObservableField<>();

    /**
     * context must be an Activity, because showNavDialog() casts it when it builds the dialog.
     */
    public PreviewMapViewModel(Context context) {
        super(context);

    }

    /**
     * Created on the first showNavDialog() call and reused after that. onDestroy() dismisses it
     * and clears the field.
     */
    private SelectDialog mNavDialog;

    /**
     * 选择地图应用弹框
     */
    public void showNavDialog() {
        if (mNavDialog == null) {
            final List<String> sheetItems = new ArrayList<>();
            sheetItems.add("高德地图");
            sheetItems.add("百度地图");
            // The listener reads the observable fields at click time, so a dialog built early
            // still uses the latest device position and target name.
            mNavDialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle,
                    new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            boolean isError = false;
                            switch (position) {
                                case 0:
                                    if (OpenLocalMapUtil.isGdMapInstalled()) {
                                        // Without a device position name the route has no named
                                        // origin, so the user is told the position is still
                                        // loading and nothing is launched.
                                        if (TextUtils.isEmpty(myPositionName.get())) {
                                            ToastUtils.showShort("正在获取位置信息");
                                            return;
                                        }
                                        // Builds the route URI with the device position as the
                                        // start and the target as the end, labelled by
                                        // myPositionName and addressName.
                                        String uri = OpenLocalMapUtil.getGdMapUri("com.dalreto.playcar",
                                                myLat.get(),
                                                myLng.get(),
                                                myPositionName.get(),
                                                mTargetLat,
                                                mTargetlng,
                                                addressName.get()
                                        );
                                        Intent stopintent = new Intent("android.intent.action.VIEW");
                                        // Limiting the VIEW intent to this package makes the URI
                                        // open in that app only, not in a chooser.
                                        stopintent.setPackage("com.autonavi.minimap");
                                        stopintent.setData(Uri.parse(uri));
                                        context.startActivity(stopintent);
                                    } else {
                                        isError = true;
                                    }
                                    break;
                                case 1:
                                    if (OpenLocalMapUtil.isBaiduMapInstalled()) {

                                    } else {
                                        isError = true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            if (isError) {
                                // The item label at the same index names the app in the install
                                // prompt. For example, position 0 shows "请先安装高德地图".
                                ToastUtils.showShort("请先安装" + sheetItems.get(position));
                            }
                        }
                    }, sheetItems);
        }
        mNavDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mNavDialog != null) {
            mNavDialog.dismiss();
            mNavDialog = null;
        }
    }

    public void setTargetPoint(String lat, String lng) {
        mTargetLat = lat;
        mTargetlng = lng;
    }
}
