/* Stand-in for the AMap search SDK: one place found by a POI search. */
package com.amap.api.services.core;

public class PoiItem {
    private final Places.Place place;
    private final int distance;

    public PoiItem(Places.Place place, int distance) {
        this.place = place;
        this.distance = distance;
    }

    public String getTitle() {
        return place.name;
    }

    public String getSnippet() {
        return place.address();
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(place.lat, place.lng);
    }

    public String getProvinceName() {
        return place.province;
    }

    public String getCityName() {
        return place.city;
    }

    public String getAdName() {
        return place.district;
    }

    /** Metres from the search centre, or -1 without one. */
    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return place.name;
    }
}
