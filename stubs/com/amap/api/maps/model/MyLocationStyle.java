/* Stand-in for the AMap map SDK: how the map shows the user's own position. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int type;
    private boolean show = true;
    private BitmapDescriptor icon;
    private int strokeColor, fillColor;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.show = show;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        fillColor = color;
        return this;
    }
}
