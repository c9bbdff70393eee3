/* Stand-in for the AMap map SDK: settings for a new circle. */
package com.amap.api.maps.model;

public final class CircleOptions {
    int fillColor, strokeColor;
    float strokeWidth = 10f;

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }
}
