/* Stand-in for the AMap map SDK: the map of a MapView; keeps camera, markers, circles, location layer and listeners. */
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    // AMap opens on Beijing at zoom 10 until told otherwise.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private Point pointToCenter;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled, trafficEnabled;
    private Location myLocation;
    private OnCameraChangeListener cameraChangeListener;
    private AMapGestureListener gestureListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** Turning the location layer on activates the location source; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        // With no source set, nothing locates here, whereas AMap then uses its own built-in
        // locating.
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // The location is only recorded and the style set earlier is ignored, whereas
                    // AMap draws the location marker and, depending on the style, may move the
                    // camera to it.
                    myLocation = location;
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setTrafficEnabled(boolean enabled) {
        // The flag is only stored: no traffic layer is drawn, unlike AMap.
        trafficEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setAMapGestureListener(AMapGestureListener listener) {
        gestureListener = listener;
    }

    AMapGestureListener getGestureListener() {
        return gestureListener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Moves the camera at once; the camera listener hears of it once the main thread runs again. */
    public void animateCamera(CameraUpdate update) {
        // AMap animates over time with a run of onCameraChange calls; here the jump gives a single
        // onCameraChange and a single onCameraChangeFinish.
        setCamera(update.apply(this, camera));
        final CameraPosition position = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyCameraFinished(position);
            }
        });
    }

    void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }

    void notifyCameraChanging() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    void notifyCameraFinished(CameraPosition position) {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            cameraChangeListener.onCameraChangeFinish(position);
        }
        if (gestureListener != null) {
            gestureListener.onMapStable();
        }
    }

    /** Sets the screen pixel that the camera target is drawn at (the view centre by default). */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
    }

    Point getCenterPoint() {
        return pointToCenter != null ? new Point(pointToCenter) : new Point(getViewWidth() / 2, getViewHeight() / 2);
    }

    int getViewWidth() {
        return view.getWidth();
    }

    int getViewHeight() {
        return view.getHeight();
    }

    Projection projectionFor(CameraPosition position) {
        return new Projection(position.target, position.zoom, getCenterPoint());
    }

    public Projection getProjection() {
        return projectionFor(camera);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Markers whose position falls inside the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> visible = new ArrayList<>();
        Projection projection = getProjection();
        for (Marker marker : markers) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            Point p = projection.toScreenLocation(position);
            if (p.x >= 0 && p.y >= 0 && p.x <= getViewWidth() && p.y <= getViewHeight()) {
                visible.add(marker);
            }
        }
        return visible;
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        setMyLocationEnabled(false);
    }
}
