/*
 * Shows a fixed target location on a map and resolves place names for both that target and the
 * device position. start() packs the coordinates and an address label into the intent.
 * updateAmap() reads them back, pins the target, centres the camera on it and requests a type 0
 * reverse geocode. Each successful location fix triggers a type 1 lookup for the device, but only
 * until a position name is known. onRegeocodeSearched() routes both lookup types into the view
 * model's observable fields, which the layout and the navigation dialog read.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseMapActivity;
import com.dalreto.playcar.databinding.ActivityPreviewMapBinding;

/**
 * 地图预览界面
 */
public class PreviewMapActivity extends BaseMapActivity<ActivityPreviewMapBinding, PreviewMapViewModel> {
    /**
     * Extra keys shared by start() and updateAmap(). The writer and the reader must agree on these
     * keys, or the target falls back to 0,0 with a null label.
     */
    private static final String PARAM_LAT = "lat";
    private static final String PARAM_LNG = "lng";
    private static final String PARAM_ADDRESS_INFO = "address_info";
    //目标点
    private LatLonPoint mTargetPoint;

    @Override
    @NonNull
    protected MapView initMapView() {
        return binding.mapView;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_preview_map;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public PreviewMapViewModel initViewModel() {
        return new PreviewMapViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        showLeftBack();
        setTitle("位置");
    }

    public void myLocation(View view) {
        toMyLocation();
    }

    @Override
    protected void updateAmap(AMap amap) {
        super.updateAmap(amap);
        Intent intent = getIntent();
        // getDoubleExtra returns 0 when the extra is absent, so a missing coordinate pins the
        // marker at latitude or longitude 0.
        double lat = intent.getDoubleExtra(PARAM_LAT, 0);
        double lng = intent.getDoubleExtra(PARAM_LNG, 0);
        LatLng latLng = new LatLng(lat, lng);
        // The view model keeps the coordinates as strings so it can put them in the navigation URI
        // as the destination.
        viewModel.setTargetPoint(String.valueOf(lat), String.valueOf(lng));
        mTargetPoint = new LatLonPoint(lat, lng);
        // Type 0 marks this lookup as the target, so its result fills addressName and addressInfo
        // rather than the device fields.
        getAddress(mTargetPoint, 0);
        Marker marker = getAmap().addMarker(new MarkerOptions().position(latLng));
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_pin)));
        moveTo(CameraUpdateFactory.newLatLngZoom(latLng, getZoom()));
        setIsAutoToMyLocation(false);
        // Label passed by the caller. If a successful type 0 result is handled after this line, it
        // replaces the label.
        viewModel.addressName.set(intent.getStringExtra(PARAM_ADDRESS_INFO));
    }


    /**
     * Parses lat and lng with Double.valueOf before building the intent. A null string throws
     * NullPointerException and a non-numeric string throws NumberFormatException, so the screen
     * never opens in either case.
     */
    public static void start(Context context, String lat, String lng, String addressInfo) {
        Intent intent = new Intent();
        intent.setClass(context, PreviewMapActivity.class);
        intent.putExtra(PARAM_LAT, Double.valueOf(lat));
        intent.putExtra(PARAM_LNG, Double.valueOf(lng));
        intent.putExtra(PARAM_ADDRESS_INFO, addressInfo);
        context.startActivity(intent);
    }

    /**
     * 获取到的信息
     *
     * @param regeocodeResult 返回结果
     * @param rCode           状态码
     * @param type            0：查询目标位置信息,1:查询当前位置信息
     */
    @Override
    protected void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode, int type) {
        super.onRegeocodeSearched(regeocodeResult, rCode, type);
        switch (type) {
            case 0:
                // Only code 1000 makes the result readable. With any other code the name falls
                // back to the "[位置]" placeholder and addressInfo is not touched.
                if (rCode == 1000) {
                    viewModel.addressName.set(getSimpleAddress(regeocodeResult, "[位置]"));
                    viewModel.addressInfo.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                } else {
                    viewModel.addressName.set("[位置]");
                }
                break;
            case 1:
                // The device lookup gives a short name, which the navigation dialog uses as the
                // route start.
                viewModel.myPositionName.set(getSimpleAddress(regeocodeResult));
                // An empty addressInfo means the target lookup has not succeeded yet, so it is
                // sent again each time a device lookup returns.
                if (TextUtils.isEmpty(viewModel.addressInfo.get())) {
                    getAddress(mTargetPoint, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 成功定位到当前的位置
     *
     * @param aMapLocation
     */
    @Override
    protected void onLocationChangedSuccess(AMapLocation aMapLocation) {
        super.onLocationChangedSuccess(aMapLocation);
        String myPositionName = viewModel.myPositionName.get();
        // After a position name has been set, later fixes no longer update myLat and myLng or
        // start new lookups. The route origin therefore stays at the first resolved fix.
        if (TextUtils.isEmpty(myPositionName)) {
            double lat = aMapLocation.getLatitude();
            double lng = aMapLocation.getLongitude();
            viewModel.myLat.set(String.valueOf(lat));
            viewModel.myLng.set(String.valueOf(lng));
            LatLonPoint point = new LatLonPoint(lat, lng);
            getAddress(point, 1);
        }
    }
}
