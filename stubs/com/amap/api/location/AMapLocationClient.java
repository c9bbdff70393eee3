/* Stand-in for the AMap location SDK: reports the position set in the system property playcar.location
   ("lat,lng[,city[,province[,district[,address]]]]"; missing parts come from the nearest place of the place table),
   or error 13 while it is unset, to its listeners on the main thread every 2 seconds until stopped. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    public static final String PROPERTY = "playcar.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    /**
     * Kept but never read. AMap's option also sets things such as the interval, while this stub
     * always locates every 2 seconds in the same way.
     */
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private static final long INTERVAL = 2000;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
            if (started) {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        String setting = System.getProperty(PROPERTY);
        String[] parts = setting == null ? new String[0] : setting.split(",", -1);
        double lat, lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("定位失败：没有可用的位置（" + PROPERTY + " 未设置或无法解析）");
            return location;
        }
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The accuracy is always 30 metres here, whereas AMap reports the accuracy of each fix.
        location.setAccuracy(30f);
        Places.Place near = Places.nearest(lat, lng);
        boolean region = near != null && near.distanceTo(lat, lng) <= Places.REGION_RADIUS;
        location.setCity(part(parts, 2, region ? near.city : ""));
        location.setProvince(part(parts, 3, region ? near.province : ""));
        location.setDistrict(part(parts, 4, region ? near.district : ""));
        location.setAddress(part(parts, 5, region ? near.formatAddress() : ""));
        location.setCityCode(region && near.city.equals(location.getCity()) ? near.cityCode : "");
        location.setAdCode(region && near.district.equals(location.getDistrict()) ? near.adCode : "");
        return location;
    }

    private static String part(String[] parts, int index, String fallback) {
        return parts.length > index && !parts[index].trim().isEmpty() ? parts[index].trim() : fallback;
    }
}
