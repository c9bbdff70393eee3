/*
 * Lets the user pick a place on a map and hands it back through SelectAddressViewModel, either as
 * an activity result, through the static NIM callback, or as a group address update. Each time the
 * camera settles (unless the move came from tapping a list item), onCameraChangeFinish clears
 * mLocationPoiBean, asks for a reverse geocode of the target and starts an async nearby POI
 * search. onRegeocodeSearched builds mLocationPoiBean, and onPoiSearched rebuilds mPoiList, which
 * is the same list the adapter shows, putting that geocoded entry first if its reply has already
 * come back. The static callback and isNim are read by the view model, so start must set them
 * before launch. In TYPE_TRAVEL_RELEASE_RED mode a circle around mLatLng shows the chosen
 * distance.
 */
package com.dalreto.playcar.business.social.team.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseMapActivity;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.NearbyBean;
import com.dalreto.playcar.databinding.ActivitySelectAddressBinding;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.widget.ToolbarAction;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import java.util.ArrayList;

/**
 * class note: 更换地址
 * 1.创建群组-不传type
 * 2.编辑群组-传入type TYPE_EDIT_GROUP
 */
@SuppressWarnings({"unchecked", "NullableProblems", "StatementWithEmptyBody", "WeakerAccess", "FieldCanBeLocal"})
public class SelectAddressActivity extends BaseMapActivity<ActivitySelectAddressBinding, SelectAddressViewModel> implements PoiSearch.OnPoiSearchListener, SelectAddressAdapter.AddressSelectedListener {
    /**
     * 创建群组
     */
    public static final int TYPE_CREATE_GROUP = 0;
    // Mode that start uses; it falls into the last toolbar branch, whose label depends on isNim.
    public static final int TYPE_RELEASE = 1;
    /**
     * 编辑群组
     */
    public static final int TYPE_EDIT_GROUP = 2;
    // Mode that draws the distance circle and adds the distance index to the returned result.
    public static final int TYPE_TRAVEL_RELEASE_RED = 3;
    // Optional start position read in updateAmap; when either extra is absent, the 1000 default
    // marks it as unset.
    public static final String PARAM_LAT = "lat";
    public static final String PARAM_LNG = "lng";
    // GroupInfoBean extra needed only in TYPE_EDIT_GROUP mode, passed to viewModel.edit.
    public static final String PARAM_GROUP_INFO = "group_info";
    // Key under which the search screen returns its NearbyBean to onActivityResult.
    public static final String PARAM_SEARCH_DATA = "search_data";
    public static final String PARAM_TYPE = "type";

    // Created once on the first location fix, then pinned to the map's center pixel so it stays at
    // the center as the map pans.
    private Marker mMarker;
    // Circle center: set from the first location fix and then from each camera target that
    // triggers a search.
    private LatLng mLatLng;

    // Static so that SelectAddressViewModel.save can reach it; it outlives this activity and stays
    // set until the next start call.
    public static LocationProvider.Callback callback;
    // Static copy of the "isNim" extra, rewritten in initViewObservable and read by
    // SelectAddressViewModel.save.
    public static boolean isNim;
    private Circle mCircle;


    private SelectAddressAdapter mAdapter;
    // Reverse-geocoded entry for the current camera target, or null while the reply is pending or
    // when it gave no name.
    private NearbyBean mLocationPoiBean;
    // True while the camera is moving because a list item was tapped, so onCameraChangeFinish
    // keeps the current list instead of searching again.
    private boolean mIsItemClick;
    // This same list instance is given to the adapter, so changes made here show up after
    // notifyDataSetChanged.
    private ArrayList<NearbyBean> mPoiList;
    private int mType;


    public SelectAddressActivity() {
        mPoiList = new ArrayList<>();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_select_address;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public SelectAddressViewModel initViewModel() {
        // Falls back to TYPE_CREATE_GROUP when the caller sends no type extra.
        mType = getIntent().getIntExtra(PARAM_TYPE, TYPE_CREATE_GROUP);
        return new SelectAddressViewModel(this, mType);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        isNim = getIntent().getBooleanExtra("isNim", false);
        viewModel.setIsNim(isNim);
        // Group modes: the "选择" action sends the current pick straight to edit or save, which show
        // a toast and return when nothing is picked.
        if (mType == TYPE_CREATE_GROUP || mType == TYPE_EDIT_GROUP) {
            setTitle("群组地点");
            showLeftBack();
            showRightAction(new ToolbarAction()
                    .setText("选择")
                    .setTextColor(getResources().getColor(R.color.text_color_golden))
                    .setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NearbyBean bean = mAdapter.getNearby();
                            if (mType == TYPE_EDIT_GROUP) {
                                viewModel.edit((GroupInfoBean) getIntent().getSerializableExtra(PARAM_GROUP_INFO), bean);
                            } else {
                                viewModel.save(bean);
                            }
                        }
                    }));
        } else if (mType == TYPE_TRAVEL_RELEASE_RED) {
            // Travel red mode: confirm goes through selectAddress, and cancel just closes the
            // screen.
            showRightAction(new ToolbarAction().setText("确定").setTextColor(getResources().getColor(R.color.text_color_golden)).setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAddress();
                }
            }));
            setTitle("位置");
            showLeftAction(new ToolbarAction().setText("取消").setDrawable(getResources().getDrawable(R.drawable.ic_back_white)).setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }));
        } else {
            // Any other type, such as TYPE_RELEASE: only the label depends on isNim, and the
            // colour and listener are then set on the action held by the binding.
            if (isNim) {
                showRightAction(new ToolbarAction()
                        .setText("完成"));
            } else {
                showRightAction(new ToolbarAction()
                        .setText("选择"));
            }
            binding.getRightAction().setTextColor(getResources().getColor(R.color.text_color_golden))
                    .setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectAddress();
                        }
                    });
            setTitle("位置");
            showLeftAction(new ToolbarAction().setText("返回").setDrawable(getResources().getDrawable(R.drawable.ic_back_white)).setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }));
        }
        // Creates mAdapter, which the toolbar listeners and the search callbacks all use.
        initList();
        // Redraws the circle whenever the distance index changes; the label is also refreshed
        // here, as well as in the view model's own callback.
        viewModel.distance.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.distance_str.set(viewModel.getDistanceString(viewModel.distance.get()));
                setCircle();
            }
        });

    }

    // Checks for a pick before calling save, so the user sees this toast instead of the view
    // model's.
    private void selectAddress() {
        NearbyBean bean = mAdapter.getNearby();
        if (bean == null) {
            ToastUtils.showShort("请先选择一个地址");
            return;
        }
        viewModel.save(bean);
    }

    private void initList() {
        binding.rvNearby.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectAddressAdapter(this, mPoiList);
        mAdapter.setAddressSelectedListener(this);
        binding.rvNearby.setAdapter(mAdapter);
    }


    // Clears the item-click flag so the camera change after recentering triggers a new search;
    // resetSelect only zeroes the adapter's last-selected index.
    public void myLocation(View view) {
        mIsItemClick = false;
        mAdapter.resetSelect();
        toMyLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Moves the camera to the place picked on the search screen; with mIsItemClick cleared,
        // the next camera settle searches around it.
        if (resultCode == Activity.RESULT_OK) {
            mIsItemClick = false;
            mAdapter.resetSelect();
            NearbyBean bean = (NearbyBean) data.getSerializableExtra(PARAM_SEARCH_DATA);
            moveTo(CameraUpdateFactory.newLatLng(new LatLng(Double.valueOf(bean.getLat()), Double.valueOf((bean.getLng())))));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    @Override
    protected MapView initMapView() {
        return binding.mapView;
    }


    @Override
    protected void updateAmap(AMap amap) {
        super.updateAmap(amap);
        // 1000 lies outside any valid latitude or longitude, so it works as a missing marker. When
        // both values are given, the camera starts there and automatic centering on the user's
        // location is turned off.
        double lat = getIntent().getDoubleExtra(PARAM_LAT,1000);
        double lng = getIntent().getDoubleExtra(PARAM_LNG,1000);
        if(lat != 1000 && lng != 1000){
            moveTo(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,lng),getZoom()));
            setIsAutoToMyLocation(false);
        }
        // Runs the first search for the initial camera position without waiting for a camera move.
        onCameraChangeFinish(amap.getCameraPosition());

    }

    @Override
    protected void onLocationChangedSuccess(AMapLocation aMapLocation) {
        // Only the first location fix adds the marker; later fixes do not move it, because its
        // position is fixed in screen pixels.
        if (mMarker == null) {
            Point centerMap = getMapCenter();
            mLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            mMarker = getAmap().addMarker(new MarkerOptions().position(mLatLng));
            mMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getResources(), R.drawable.ic_pin)));
            mMarker.setPositionByPixels(centerMap.x, centerMap.y);
            setCircle();
        }
    }

    /**
     * 设置 Circle
     */
    private void setCircle() {
        // Any mode other than travel red never draws a circle.
        if (mType != TYPE_TRAVEL_RELEASE_RED) {
            return;
        }
        // Index into DISTANCE_LIST, capped at 50000 m and then halved for the radius. For example,
        // index 3 gives 1000 and a radius of 500, while index 9 (Integer.MAX_VALUE) is capped to
        // 50000 and gives a radius of 25000.
        int distance = SelectAddressViewModel.DISTANCE_LIST[viewModel.distance.get()];
        if(distance > 50000){
            distance = 50000;
        }
        if (mCircle == null) {
            mCircle = getAmap().addCircle(new CircleOptions().fillColor(getResources().getColor(R.color.trans_red)).strokeColor(getResources().getColor(R.color.trans_red)).strokeWidth(0f));
        }
        mCircle.setRadius(distance / 2);
        mCircle.setCenter(mLatLng);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (!mIsItemClick) {
            // Searches with an empty keyword and city, first page of 30 results, inside a 5000 m
            // bound around the target, sorted by distance.
            PoiSearch.Query query = new PoiSearch.Query("", "");
            query.setPageSize(30);
            query.setPageNum(1);
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            LatLng target = cameraPosition.target;
            LatLonPoint latLonPoint = new LatLonPoint(target.latitude, target.longitude);
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 5000, true));
            // Cleared before both requests so the entry for an earlier target cannot be put into
            // the new list.
            mLocationPoiBean = null;
            getAddress(latLonPoint);
            poiSearch.searchPOIAsyn();
            mLatLng = target;
            setCircle();
        }
    }

    @Override
    protected void onRegeocodeSearched(RegeocodeResult result, int rCode, int errorCode) {
        super.onRegeocodeSearched(result, rCode, errorCode);
        if (result != null) {
            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
            // The base class passes TYPE_TARGET_ADDRESS (in errorCode) only for the reply to the
            // latest camera target, so a late reply for an earlier spot is left out.
            if (regeocodeAddress != null && errorCode == TYPE_TARGET_ADDRESS) {
                mLocationPoiBean = new NearbyBean();
                String name = getSimpleAddress(result);
                // An empty simple address leaves no geocoded entry, so the list holds only POI
                // results.
                if (TextUtils.isEmpty(name)) {
                    mLocationPoiBean = null;
                } else {
                    mLocationPoiBean.setName(name);
                    mLocationPoiBean.setAddressInfo(regeocodeAddress.getFormatAddress());
                    LatLonPoint point = result.getRegeocodeQuery().getPoint();
                    mLocationPoiBean.setLat(String.valueOf(point.getLatitude()));
                    mLocationPoiBean.setLng(String.valueOf(point.getLongitude()));
                    // Preselected so that adapter.getNearby returns it when it sits at index 0 and
                    // no other item has been tapped.
                    mLocationPoiBean.setSelected(true);
                }
            }
        }

    }

    // Every POI reply clears the list and the adapter's pick and scrolls to the top, even when the
    // search failed.
    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        mPoiList.clear();
        mAdapter.setNearby(null);
        binding.rvNearby.scrollToPosition(0);
        // Only code 1000 fills the list; any other code leaves at most the geocoded entry.
        if (code == 1000) {
            ArrayList<PoiItem> pois = poiResult.getPois();
            for (PoiItem poi : pois) {
                String title = poi.getTitle();
                LatLonPoint point = poi.getLatLonPoint();
                NearbyBean nearbyBean = new NearbyBean();
                nearbyBean.setName(title);
                nearbyBean.setLat(String.valueOf(point.getLatitude()));
                nearbyBean.setLng(String.valueOf(point.getLongitude()));

                // Joins province, city, district and snippet with no separator.
                String addressInfo = poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet();
                nearbyBean.setAddressInfo(addressInfo);

                mPoiList.add(nearbyBean);

            }
        }
        // The geocoded entry goes on top only if its reply came before this one; contains relies
        // on NearbyBean's equality.
        if (mLocationPoiBean != null) {
            if (!mPoiList.contains(mLocationPoiBean)) {
                mPoiList.add(0, mLocationPoiBean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    // Stores the callback statically before launching in TYPE_RELEASE mode, because save reads it
    // from SelectAddressActivity.callback.
    public static void start(Context context, LocationProvider.Callback back, boolean isNim) {
        callback = back;
        context.startActivity(new Intent(context, SelectAddressActivity.class)
                .putExtra(PARAM_TYPE, TYPE_RELEASE)
                .putExtra("isNim", isNim)
        );
    }


    // A user drag clears the item-click flag, so the next camera settle reruns the nearby search.
    @Override
    public void onScroll(float dx, float dy) {
        super.onScroll(dx, dy);
        mIsItemClick = false;
        mAdapter.resetSelect();
    }

    // The flag is set before the camera moves, so the resulting onCameraChangeFinish keeps the
    // list and the tapped selection.
    @Override
    public void onAddressSelected(NearbyBean bean) {
        mIsItemClick = true;
        moveTo(CameraUpdateFactory.newLatLng(new LatLng(Double.valueOf(bean.getLat()), Double.valueOf((bean.getLng())))));
    }
}
