/*
 * Starts one high-accuracy AMap client the first time saveLocation runs, and fans every callback
 * out to the registered listeners. The client and the listener map are shared state.
 * locationShutdown stops and destroys the client and drops every listener, so a later saveLocation
 * builds a fresh client. Listeners are keyed by class, so a class that registers again replaces
 * its earlier listener. The LinkedHashMap delivers fixes in registration order. It also maps
 * province names to plate abbreviations.
 */
package com.dalreto.playcar.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalreto.playcar.bean.LocationBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared location client for the app: every fix is saved as the user's location
 * (SPUtils.getInstanceOther().saveMineLocation) and passed to the listeners, one per class.
 */
public class LocationUtil implements AMapLocationListener {
    private static LocationUtil sInstance;
    private AMapLocationClient mClient;
    private final Map<Class<?>, LocationListener> mListeners = new LinkedHashMap<>();

    public interface LocationListener {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    private LocationUtil() {
    }

    public static synchronized LocationUtil getInstance() {
        if (sInstance == null) {
            sInstance = new LocationUtil();
        }
        return sInstance;
    }

    /** Starts locating if not yet running, and registers listener under key (both may be null). */
    public void saveLocation(Class<?> key, LocationListener listener) {
        // With a null key or listener the call only makes sure locating is running, and registers
        // nothing.
        if (key != null && listener != null) {
            mListeners.put(key, listener);
        }
        // The client is built only once, so a second call never restarts or reconfigures it.
        // Utils.getContext throws here if Utils.init has not run.
        if (mClient == null) {
            mClient = new AMapLocationClient(Utils.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mClient.setLocationOption(option);
            mClient.setLocationListener(this);
            mClient.startLocation();
        }
    }

    public void removeListener(Class<?> key) {
        mListeners.remove(key);
    }

    public void locationShutdown() {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
        }
        mListeners.clear();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        // Only a callback with error code 0 is stored as the user's location. Failures are logged
        // and still passed to the listeners, which must check getErrorCode themselves.
        if (location.getErrorCode() == 0) {
            LocationBean bean = new LocationBean(location.getLongitude(), location.getLatitude(), location.getAddress(),
                    location.getProvince(), location.getCity(), null, location.getDistrict());
            SPUtils.getInstanceOther().saveMineLocation(bean);
        } else {
            HLog.e("location", location.getErrorCode() + ": " + location.getErrorInfo());
        }
        // Listeners are iterated over a copy so that a callback can call removeListener or
        // saveLocation without a ConcurrentModificationException on the map.
        List<LocationListener> listeners = new ArrayList<>(mListeners.values());
        for (LocationListener listener : listeners) {
            listener.onLocationChanged(location);
        }
    }

    /**
     * Matched by prefix in array order, with the first match winning. The bare names therefore
     * also match full names that carry a suffix.
     */
    private static final String[][] PROVINCE_ABBREVIATIONS = {
            {"北京", "京"}, {"天津", "津"}, {"上海", "沪"}, {"重庆", "渝"}, {"河北", "冀"}, {"山西", "晋"},
            {"内蒙古", "蒙"}, {"辽宁", "辽"}, {"吉林", "吉"}, {"黑龙江", "黑"}, {"江苏", "苏"}, {"浙江", "浙"},
            {"安徽", "皖"}, {"福建", "闽"}, {"江西", "赣"}, {"山东", "鲁"}, {"河南", "豫"}, {"湖北", "鄂"},
            {"湖南", "湘"}, {"广东", "粤"}, {"广西", "桂"}, {"海南", "琼"}, {"四川", "川"}, {"贵州", "贵"},
            {"云南", "云"}, {"西藏", "藏"}, {"陕西", "陕"}, {"甘肃", "甘"}, {"青海", "青"}, {"宁夏", "宁"},
            {"新疆", "新"}, {"香港", "港"}, {"澳门", "澳"}, {"台湾", "台"}
    };

    /** Plate abbreviation of a province name, e.g. "广东省" -> "粤"; "" when unknown. */
    public static String getProvinceAbbreviation(String provinceName) {
        if (TextUtils.isEmpty(provinceName)) {
            return "";
        }
        for (String[] pair : PROVINCE_ABBREVIATIONS) {
            // For example, "广西壮族自治区" starts with "广西" and gives "桂". A name that matches no prefix
            // falls through to "".
            if (provinceName.startsWith(pair[0])) {
                return pair[1];
            }
        }
        return "";
    }
}
