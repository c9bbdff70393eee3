/* Stand-in for the AMap map SDK: builds camera moves (to a point, to fit a box, zoom in/out). */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map, CameraPosition c) {
                return new CameraPosition(latLng, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map, CameraPosition c) {
                return new CameraPosition(latLng, zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    private static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map, CameraPosition c) {
                return new CameraPosition(c.target, c.zoom + amount, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** Centres the box in the space left by the paddings, at the largest zoom that shows all of it. */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right,
                                                   final int top, final int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map, CameraPosition c) {
                double width = map.getViewWidth() - left - right;
                double height = map.getViewHeight() - top - bottom;
                double fx = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
                double fy = mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude);
                double zoom = AMap.MAX_ZOOM;
                if (width > 0 && fx > 0) {
                    zoom = Math.min(zoom, log2(width / (256 * fx)));
                }
                if (height > 0 && fy > 0) {
                    zoom = Math.min(zoom, log2(height / (256 * fy)));
                }
                LatLng middle = new LatLng(inverseMercator((mercator(bounds.northeast.latitude) + mercator(bounds.southwest.latitude)) / 2),
                        (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
                CameraPosition fitted = new CameraPosition(middle, (float) zoom, c.tilt, c.bearing);
                // The paddings move the box's centre off the screen centre by half their difference.
                android.graphics.Point center = map.getCenterPoint();
                android.graphics.Point shifted = new android.graphics.Point(center.x - (left - right) / 2, center.y - (top - bottom) / 2);
                LatLng target = map.projectionFor(fitted).fromScreenLocation(shifted);
                return new CameraPosition(target, fitted.zoom, c.tilt, c.bearing);
            }
        };
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static double mercator(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double inverseMercator(double m) {
        return Math.toDegrees(Math.atan(Math.sinh(m * 2 * Math.PI)));
    }
}
