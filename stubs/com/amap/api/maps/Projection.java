/* Stand-in for the AMap map SDK: Web Mercator between screen pixels and LatLng for the map's camera. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final double centerX, centerY, worldSize, targetX, targetY;

    /**
     * Only target and zoom enter the mapping, so bearing and tilt are ignored, unlike AMap, whose
     * projection follows a rotated or tilted camera.
     */
    Projection(LatLng target, float zoom, Point center) {
        centerX = center.x;
        centerY = center.y;
        worldSize = 256 * Math.pow(2, zoom);
        targetX = x(target.longitude);
        targetY = y(target.latitude);
    }

    private double x(double lng) {
        return (lng + 180) / 360 * worldSize;
    }

    private double y(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(centerX + x(latLng.longitude) - targetX),
                (int) Math.round(centerY + y(latLng.latitude) - targetY));
    }

    public LatLng fromScreenLocation(Point point) {
        double wx = targetX + point.x - centerX;
        double wy = targetY + point.y - centerY;
        double lng = wx / worldSize * 360 - 180;
        double n = Math.PI - 2 * Math.PI * wy / worldSize;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
