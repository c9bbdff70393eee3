/*
 * Wraps an AMap MapView in a fragment: a subclass supplies the view through initMapView, and
 * onViewCreated binds it to the fragment lifecycle, installs this class as location source, camera
 * and gesture listener, and applies the location style and UI settings. When the map turns on its
 * location layer, activate starts a high-accuracy location client. Its fixes flow through
 * onLocationChanged to the map's position marker, the stored mLatLng and the
 * onLocationChangedSuccess hook. Reverse geocoding goes out through getAddress and comes back via
 * onRegeocodeSearched, which tags each result as target or own address. The camera helpers reuse
 * the zoom last recorded by onCameraChangeFinish.
 */
package com.dalreto.playcar.base;

import android.databinding.ViewDataBinding;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.dalreto.frame.BaseFragment;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.HLog;

import java.util.List;

/**
 * 基于高德地图的Fragment封装
 */

public abstract class BaseMapFragment<V extends ViewDataBinding,VM extends BaseViewModel> extends BaseFragment
        <V,VM> implements LocationSource,AMapLocationListener,AMap.OnCameraChangeListener,AMapGestureListener,GeocodeSearch.OnGeocodeSearchListener{

    /**
     * Map object of mMapView, set in onViewCreated, so every camera helper below needs that to
     * have run first.
     */
    private AMap mAmap;
    /**
     * Last successful fix; null until onLocationChanged receives error code 0.
     */
    private LatLng mLatLng;
    /**
     * Callback handed over by the map in activate; feeding fixes to it draws the own-position
     * marker.
     */
    private OnLocationChangedListener mLocationChangeListener;
    private AMapLocationClient mLocationClient;
    /**
     * When true, the next successful fix animates the camera onto it; onLocationChanged decides
     * when it is cleared.
     */
    private boolean mIsMoveToMyLocation = true;
    private MapView mMapView;
    /**
     * Zoom used by the move-to-location calls; starts at 17 and then follows the user's zoom after
     * each camera move.
     */
    private float mZoom = 17;
    private GeocodeSearch mGeocodeSearch;
    /**
     * Point object of the last target-address query, kept so onRegeocodeSearched can tell target
     * results from own-address results by identity.
     */
    private LatLonPoint mTargetPoint;

    /**
     * Values for the type argument of getAddress and for the flag passed to the three-argument
     * onRegeocodeSearched hook.
     */
    protected static final int TYPE_TARGET_ADDRESS =0;
    protected static final int TYPE_MY_ADDRESS = 1;

    /**
     * Must return the fragment's MapView; called in onViewCreated and again by setMapCenter.
     */
    @NonNull
    protected abstract MapView initMapView();
    /**
     * Hook run after the location source and style are set but before the fixed UI, traffic and
     * listener settings below, so an override of those particular settings is replaced.
     */
    protected  void updateAmap(AMap amap){}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMapView = initMapView();
        // The MapView must get onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        // The AMap is taken from the current MapView, so a recreated view is configured afresh.
        mAmap = mMapView.getMap();
        mAmap.setLocationSource(this);
        mAmap.setMyLocationStyle(myLocationStyle());
        updateAmap(mAmap);
        UiSettings uiSettings = mAmap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        // Enabling the location layer is what makes the map call activate on this location source.
        mAmap.setMyLocationEnabled(true);
        mAmap.setTrafficEnabled(false);
        mAmap.setOnCameraChangeListener(this);
        mAmap.setAMapGestureListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the MapView can restore its own state in its next onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMapView is only assigned in onViewCreated, which may never have run.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        mMapView =null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Precondition: onViewCreated has already set mMapView.
        mMapView.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mLocationChangeListener = onLocationChangedListener;
        // The client is created only once; a repeated activate just swaps the callback while the
        // running client keeps reporting to this fragment.
        if (mLocationClient==null){
            //初始化定位
            mLocationClient = new AMapLocationClient(getContext());
            //初始化定位参数
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationClient.setLocationOption(option);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Stops and frees the client and clears the field, so the next activate builds a fresh
        // one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mLocationChangeListener != null && aMapLocation != null) {
            // Error code 0 means a valid fix; any other code is only logged, leaving mLatLng and
            // the camera unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                mLocationChangeListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                mLatLng = new LatLng(latitude, longitude);
                if (mIsMoveToMyLocation){
                    mAmap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng,mZoom));
                    // After the first move this stays true only while a coordinate is negative: a
                    // fix at 31.2, 121.5 sets it false, so later fixes stop re-centring the camera
                    // until setIsAutoToMyLocation(true) is called.
                    mIsMoveToMyLocation = latitude<0||longitude<0;
                }
                onLocationChangedSuccess(aMapLocation);
            } else {
                String errText ="定位失败";
                HLog.e(errText,aMapLocation.getErrorCode() + "："+aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Records the zoom the camera settled at, so toMyLocation and auto-centring keep the
        // user's zoom instead of going back to 17.
        mZoom =cameraPosition.zoom;
    }

    @Override
    public void onDown(float v, float v1) {

    }

    @Override
    public void onUp(float v, float v1) {

    }

    @Override
    public void onSingleTap(float v, float v1) {

    }

    @Override
    public void onDoubleTap(float v, float v1) {

    }

    @Override
    public void onScroll(float v, float v1) {

    }

    @Override
    public void onLongPress(float v, float v1) {

    }

    @Override
    public void onFling(float v, float v1) {

    }

    @Override
    public void onMapStable() {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int type) {
        if (result!=null){
            LatLonPoint point = result.getRegeocodeQuery().getPoint();
            // Identity comparison: only a result whose query point is the very object stored by a
            // TYPE_TARGET_ADDRESS request gets 0; all others, including own-address queries, get
            // 1.
            int temp = point==mTargetPoint?0:1;
            onRegeocodeSearched(result,type,temp);
        }
    }

    protected void onLocationChangedSuccess(AMapLocation location){
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    protected Point getMapCenter(){
        int left =mMapView.getLeft();
        int top = mMapView.getTop();
        int right = mMapView.getRight();
        int bottom = mMapView.getBottom();
        // Centre in the parent's coordinates: the view's translated x plus half its width; for
        // example getX 0 and a width of 1080 give x 540.
        int x = (int) (mMapView.getX()+(right -left)/2);
        int y = (int) (mMapView.getY()+(bottom -top)/2);
        return new Point(x,y);
    }

    protected  void showAllMarks(){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Only markers currently on screen are fitted, with 15 pixels of padding around their
        // bounds.
        List<Marker> markerList = mAmap.getMapScreenMarkers();
        for (Marker marker:markerList) {
            builder.include(marker.getPosition());
        }
        mAmap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),15));
    }

    /**
     * Hook for reverse geocoding results; the third argument is TYPE_TARGET_ADDRESS or
     * TYPE_MY_ADDRESS as decided by the listener override above.
     */
    protected void onRegeocodeSearched(RegeocodeResult result, int i, int type){}

    public float getZoom() {
        return mZoom;
    }

    public void setZoom(float zoom) {
        mZoom = zoom;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public AMap getAmap() {
        return mAmap;
    }

    /**
     * Starts an asynchronous reverse geocode within 200 metres of the point, answered in
     * onRegeocodeSearched. A target request replaces mTargetPoint, so only the latest target query
     * is recognised as a target.
     */
    public void getAddress(LatLonPoint latLonPoint,int type){
        if (type ==TYPE_TARGET_ADDRESS){
            mTargetPoint =latLonPoint;
        }
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint,200,GeocodeSearch.AMAP);
        // The search object is created lazily once and reused for all later queries.
        if (mGeocodeSearch==null) {
            mGeocodeSearch = new GeocodeSearch(getContext());
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        }
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    public void getAddress(LatLonPoint latLonPoint){
        getAddress(latLonPoint,TYPE_TARGET_ADDRESS);
    }

    protected String getSimpleAddress(RegeocodeResult regeocodeResult){
        return getSimpleAddress(regeocodeResult,"");
    }

    /**
     * Builds a short address by deleting province, city, district, township, street and house
     * number from the formatted address, then any empty parentheses; e.g. A省B市C区D街道E路5号F大厦 with
     * those parts becomes F大厦. A null result or address gives defaultValue.
     */
    protected String getSimpleAddress(RegeocodeResult regeocodeResult,String defaultValue){
        if (regeocodeResult!=null){
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            if (address!=null){
                String addressName = address.getFormatAddress();
                String province =address.getProvince();
                String city = address.getCity();
                String district = address.getDistrict();
                String township = address.getTownship();
                String simpleAddress = addressName.replace(province,"").replace(city,"")
                        .replace(district,"").replace(township,"");
                StreetNumber streetNumber = address.getStreetNumber();
                if (streetNumber!=null){
                    simpleAddress = simpleAddress.replace(streetNumber.getStreet(),"")
                            .replace(streetNumber.getNumber(),"");
                }
                return simpleAddress.contains("()") ?simpleAddress.replace("()",""):simpleAddress;
            }else {
                return defaultValue;
            }
        }else {
            return defaultValue;
        }
    }

     public void toMyLocation(){
        // This relies on a successful fix having set mLatLng; before that it is null and nothing happens.
        if (mLatLng == null) {
            return;
        }
        mAmap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng,mZoom));
     }


    public void moveTo(CameraUpdate mCameraUpdate){
        mAmap.animateCamera(mCameraUpdate);
    }

    public void zoomIn(){
        mAmap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    public void zoomOut(){
        mAmap.animateCamera(CameraUpdateFactory.zoomOut());
    }

    /**
     * dx是偏移的距离
     * @param dx
     * @param dy
     */
    public void setMapCenter(int dx,int dy){
        // Makes the screen point offset by dx, dy from the view's middle the map centre; e.g. a
        // 1080-wide view with dx 100 puts the centre at x 640.
        mAmap.setPointToCenter(initMapView().getWidth() /2+dx,initMapView().getHeight()/2+dy);

    }

    /**
     * Overridable; by default the own-position marker uses ic_my_location, and the 00 alpha byte
     * in both colours makes the accuracy ring's stroke and fill transparent.
     */
    protected MyLocationStyle myLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_my_location)));
        myLocationStyle.strokeColor(Color.parseColor("#006699ff"));
        myLocationStyle.radiusFillColor(Color.parseColor("#006699ff"));
        return  myLocationStyle;
    }

    /**
     * Re-arms or disables the camera jump on the next successful fix.
     */
    protected void setIsAutoToMyLocation(boolean isAutoToMyLocation){
        mIsMoveToMyLocation = isAutoToMyLocation;
    }

}
