/* Stand-in for the AMap search SDK: reverse geocoding against the place table, answered on the main thread with code 1000.
   Within the query radius of a place the address names it; within 20 km it names the place's district; else it is empty. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    private static final int CODE_SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's coordinate type is never read, so a GPS point is looked up unchanged; AMap
     * converts GPS points before geocoding, and the answer here comes from the place table rather
     * than the online service.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        Places.Place near = Places.nearest(point.getLatitude(), point.getLongitude());
        float distance = near == null ? Float.MAX_VALUE : near.distanceTo(point.getLatitude(), point.getLongitude());
        if (distance <= query.getRadius()) {
            return new RegeocodeAddress(near.formatAddress(), near.province, near.city, near.district, near.township,
                    new StreetNumber(near.street, near.number), near.cityCode, near.adCode);
        }
        if (distance <= Places.REGION_RADIUS) {
            return new RegeocodeAddress(near.region() + near.township, near.province, near.city, near.district,
                    near.township, new StreetNumber("", ""), near.cityCode, near.adCode);
        }
        return new RegeocodeAddress("", "", "", "", "", new StreetNumber("", ""), "", "");
    }

    /**
     * The lookup runs synchronously on the calling thread and only the callback is posted, always
     * with code 1000, whereas AMap searches in the background and can report error codes.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, CODE_SUCCESS);
                }
            }
        });
    }
}
