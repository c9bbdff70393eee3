/* Stand-in for the AMap search SDK: one input tip (name, district line, address, point). */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class Tip {
    private final Places.Place place;

    Tip(Places.Place place) {
        this.place = place;
    }

    public String getName() {
        return place.name;
    }

    public String getDistrict() {
        return place.region();
    }

    public String getAddress() {
        return place.address();
    }

    public LatLonPoint getPoint() {
        return new LatLonPoint(place.lat, place.lng);
    }

    @Override
    public String toString() {
        return place.name;
    }
}
