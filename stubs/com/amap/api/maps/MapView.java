/* Stand-in for the AMap map SDK: a plain view holding an AMap; no tiles are drawn, touches pan and zoom the camera. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "amap.camera";

    private final AMap map = new AMap(this);
    private final GestureDetector detector;
    private boolean moved;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new Gestures());
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (saved != null) {
            map.setCamera(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], 0f, 0f));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    /**
     * Empty in this stub because nothing is rendered, whereas AMap's MapView resumes its map
     * rendering here and pauses it in onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    /**
     * Only a one-finger drag and a double-tap move the camera, and a fling reaches the listener
     * without moving the map; AMap's MapView also handles pinch zoom, rotation and fling inertia.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AMapGestureListener listener = map.getGestureListener();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            moved = false;
            if (listener != null) {
                listener.onDown(event.getX(), event.getY());
            }
        }
        detector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (listener != null) {
                listener.onUp(event.getX(), event.getY());
            }
            if (moved) {
                map.notifyCameraFinished(map.getCameraPosition());
            }
        }
        return true;
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            AMapGestureListener listener = map.getGestureListener();
            if (listener != null) {
                listener.onScroll(dx, dy);
            }
            // Dragging the map by (dx, dy) puts the point that was at centre + (dx, dy) at the centre.
            Point center = map.getCenterPoint();
            LatLng target = map.getProjection().fromScreenLocation(new Point(center.x + Math.round(dx), center.y + Math.round(dy)));
            CameraPosition c = map.getCameraPosition();
            map.setCamera(new CameraPosition(target, c.zoom, c.tilt, c.bearing));
            moved = true;
            map.notifyCameraChanging();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            AMapGestureListener listener = map.getGestureListener();
            if (listener != null) {
                listener.onFling(vx, vy);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            AMapGestureListener listener = map.getGestureListener();
            if (listener != null) {
                listener.onSingleTap(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            AMapGestureListener listener = map.getGestureListener();
            if (listener != null) {
                listener.onDoubleTap(e.getX(), e.getY());
            }
            map.animateCamera(CameraUpdateFactory.zoomIn());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            AMapGestureListener listener = map.getGestureListener();
            if (listener != null) {
                listener.onLongPress(e.getX(), e.getY());
            }
        }
    }
}
