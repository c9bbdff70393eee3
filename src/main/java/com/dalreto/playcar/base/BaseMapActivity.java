/*
 * Base activity that shows an AMap map supplied by the subclass through initMapView, forwards the
 * activity lifecycle to it and acts as the map's own location source. onCreate wires up the map,
 * its my-location style and the camera and gesture listeners. The map's location requests arrive
 * in activate, which starts a high-accuracy location client. Its fixes flow through
 * onLocationChanged to the map, to mLatLng and to the onLocationChangedSuccess hook.
 * Reverse-geocoding requests from getAddress come back through onRegeocodeSearched tagged as
 * target or own address, and zoom is tracked from camera moves and reused when recentering.
 */
package com.dalreto.playcar.base;

import android.databinding.ViewDataBinding;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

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
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.HLog;

import java.util.List;

public abstract class BaseMapActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements
        LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, AMapGestureListener, GeocodeSearch.OnGeocodeSearchListener {

    private MapView mMapView;
    /**
     * Last successful location fix; it stays null until the first one, and toMyLocation does
     * nothing until then.
     */
    private LatLng mLatLng;
    /**
     * Point of the latest getAddress request made with TYPE_TARGET_ADDRESS, used to tag the
     * matching reverse-geocode result.
     */
    private LatLonPoint mTargetPoint;

    private OnLocationChangedListener mLocationChangeListener;
    private AMapLocationClient mLocationClient;
    private AMap mAmap;

    /**
     * While true, each successful fix animates the camera onto it; onLocationChanged turns it off
     * and setIsAutoToMyLocation turns it back on.
     */
    private boolean mIsMoveToMyLocation = true;

    /**
     * Starts at 17 and follows the camera after every finished move, so recentering keeps the
     * user's current zoom.
     */
    private float mZoom = 17f;

    private GeocodeSearch mGeocodeSearch;

    /**
     * onCreate calls this once to get the map, and setMapCenter calls it again to read the view's
     * width and height.
     */
    @NonNull
    protected abstract MapView initMapView();

    /**
     * Tags passed to the three-argument onRegeocodeSearched: the result is for the stored target
     * point, or for any other point.
     */
    protected static final int TYPE_TARGET_ADDRESS = 0;
    protected static final int TYPE_MY_ADDRESS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = initMapView();
        // The saved state is forwarded to the MapView before getMap and before the map is
        // configured.
        mMapView.onCreate(savedInstanceState);
        if (mAmap == null) {
            mAmap = mMapView.getMap();
        }
        // With this activity as location source, the map asks activate for location updates once
        // my-location is enabled below.
        mAmap.setLocationSource(this);
        mAmap.setMyLocationStyle(myLocationStyle());
        // The hook runs before the UI settings, traffic and listener lines below, so a subclass
        // change to those same settings here is overwritten.
        updateAmap(mAmap);
        UiSettings settings = mAmap.getUiSettings();
        settings.setScaleControlsEnabled(true);
        settings.setZoomControlsEnabled(false);
        mAmap.setMyLocationEnabled(true);
        mAmap.setTrafficEnabled(false);
        mAmap.setOnCameraChangeListener(this);
        mAmap.setAMapGestureListener(this);
    }

    protected void updateAmap(AMap amap) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call, but the client is built and started only when
        // none exists, so a repeated activate does not start a second client.
        mLocationChangeListener = onLocationChangedListener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            AMapLocationClientOption clientOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(clientOption);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Destroys any existing client and clears the field, so the next activate builds a fresh
        // one.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mLocationChangeListener != null && aMapLocation != null) {
            // An error code of 0 marks a usable fix; any other code is only logged, and neither
            // the camera nor the hook is updated.
            if (aMapLocation.getErrorCode() == 0) {
                mLocationChangeListener.onLocationChanged(aMapLocation);
                double loc_lat = aMapLocation.getLatitude();
                double loc_log = aMapLocation.getLongitude();
                mLatLng = new LatLng(loc_lat, loc_log);
                if (mIsMoveToMyLocation) {
                    mAmap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, mZoom));
                    // Auto-follow continues only while a coordinate is negative: a fix at latitude
                    // 30, longitude 120 gives false, so later fixes no longer move the camera.
                    mIsMoveToMyLocation = loc_lat < 0 || loc_log < 0;
                }
                onLocationChangedSuccess(aMapLocation);
            } else {
                HLog.e("定位失败", aMapLocation.getErrorCode() + "：" + aMapLocation.getErrorInfo());
            }
        }
    }

    protected void onLocationChangedSuccess(AMapLocation amapLocation) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Keeps the zoom after the user pinches or after any animated camera change, for later use
        // by toMyLocation and auto-follow.
        mZoom = cameraPosition.zoom;
    }

    @Override
    public void onMapStable() {

    }

    @Override
    public void onDoubleTap(float v, float v1) {

    }

    @Override
    public void onSingleTap(float v, float v1) {

    }

    @Override
    public void onFling(float v, float v1) {

    }

    @Override
    public void onScroll(float v, float v1) {

    }

    @Override
    public void onLongPress(float v, float v1) {

    }

    @Override
    public void onDown(float v, float v1) {

    }

    @Override
    public void onUp(float v, float v1) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (regeocodeResult != null) {
            // The query point is compared with == (identity, not equals) against the stored
            // target; a mismatch or no stored target yields TYPE_MY_ADDRESS.
            onRegeocodeSearched(regeocodeResult, i, regeocodeResult.getRegeocodeQuery().getPoint() == mTargetPoint ? TYPE_TARGET_ADDRESS : TYPE_MY_ADDRESS);
        }
    }

    /**
     * Hook for subclasses; the default ignores the result.
     */
    protected void onRegeocodeSearched(RegeocodeResult result, int rCode, int type) {

    }

    protected Point getMapCenter() {
        int left = mMapView.getLeft();
        int top = mMapView.getTop();
        int right = mMapView.getRight();
        int bottom = mMapView.getBottom();
        // Half the view's width and height is added to its X and Y position: a view at X 0
        // spanning 0 to 1080 gives x 540.
        int x = (int) (mMapView.getX() + (right - left) / 2);
        int y = (int) (mMapView.getY() + (bottom - top) / 2);
        return new Point(x, y);
    }

    /**
     * Builds bounds enclosing every marker position and animates the camera to fit them inside the
     * given pixel padding.
     */
    protected void showAllMarks(List<MarkerOptions> lists, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (MarkerOptions options : lists) {
            bounds.include(options.getPosition());
        }
        mAmap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds.build(), leftPadding, topPadding, rightPadding, bottomPadding));
    }

    /**
     * Same as showAllMarks, but for plain coordinates.
     */
    protected void showAllPoint(List<LatLng> lists, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : lists) {
            builder.include(latLng);
        }
        mAmap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), leftPadding, topPadding, rightPadding, bottomPadding));
    }

    public float getZoom() {
        return mZoom;
    }

    public void setZoom(float zoom) {
        this.mZoom = zoom;
    }

    public AMap getAmap() {
        return mAmap;
    }

    /**
     * Only TYPE_TARGET_ADDRESS overwrites mTargetPoint. The query uses a 200 m radius in AMap
     * coordinates. One GeocodeSearch is created lazily and reused, and its result arrives
     * asynchronously in onRegeocodeSearched.
     */
    public void getAddress(LatLonPoint latLonPoint, int type) {
        if (type == TYPE_TARGET_ADDRESS) {
            mTargetPoint = latLonPoint;
        }
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        if (mGeocodeSearch == null) {
            mGeocodeSearch = new GeocodeSearch(this);
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        }
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    public void getAddress(LatLonPoint latLonPoint) {
        getAddress(latLonPoint, TYPE_TARGET_ADDRESS);
    }

    protected String getSimpleAddress(RegeocodeResult regeocodeResult) {
        return getSimpleAddress(regeocodeResult, "");
    }

    /**
     * Strips province, city, district and township from the formatted address, then street and
     * number. If nothing is left, it returns street plus number; with no address at all it returns
     * the default. For example, when the formatted address is exactly those six parts joined, the
     * result is street plus number.
     */
    protected String getSimpleAddress(RegeocodeResult regeocodeResult, String defaultAddress) {
        if (regeocodeResult != null) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            if (address != null) {
                String fullAddress = address.getFormatAddress();
                String p = address.getProvince();
                String c = address.getCity();
                String a = address.getDistrict();
                String t = address.getTownship();
                String simpleAddress = fullAddress.replace(p, "").replace(c, "").replace(a, "").replace(t, "");
                StreetNumber streetNumber = address.getStreetNumber();
                if (streetNumber != null) {
                    String st = streetNumber.getStreet();
                    simpleAddress = simpleAddress.replace(st, "");
                    String num = streetNumber.getNumber();
                    simpleAddress = simpleAddress.replace(num, "");
                    if (TextUtils.isEmpty(simpleAddress)) {
                        simpleAddress = st + num;
                    }
                }
                // Removes empty parentheses that can remain once the parts inside them were
                // stripped.
                return simpleAddress.contains("()") ? simpleAddress.replace("()", "") : simpleAddress;
            }
        }
        return defaultAddress;
    }

    public void toMyLocation() {
        if (mLatLng == null) {
            return;
        }
        mAmap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, mZoom));
    }

    public void moveTo(CameraUpdate update) {
        mAmap.animateCamera(update);
    }

    public void zoomIn() {
        mAmap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    public void zoomOut() {
        mAmap.animateCamera(CameraUpdateFactory.zoomOut());
    }

    public void setMapCenter(int offsetX, int offsetY) {
        // Makes the screen point at the view's center plus the offsets the map center: with a view
        // 1080 wide and offsets 0 and -200, the center is at x 540 and 200 px above mid-height.
        mAmap.setPointToCenter(initMapView().getWidth() / 2 + offsetX, initMapView().getHeight() / 2 + offsetY);
    }

    protected MyLocationStyle myLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_my_location)));
        // In this eight-digit form the first byte is alpha, here 00, so the accuracy circle's
        // stroke and fill are fully transparent.
        myLocationStyle.strokeColor(Color.parseColor("#006699ff"));
        myLocationStyle.radiusFillColor(Color.parseColor("#006699ff"));
        return myLocationStyle;
    }

    /**
     * Passing true makes the next successful fix move the camera onto the user again.
     */
    protected void setIsAutoToMyLocation(boolean isMoveToMyLocation) {
        this.mIsMoveToMyLocation = isMoveToMyLocation;
    }

}
