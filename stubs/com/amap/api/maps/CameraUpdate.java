/* Stand-in for the AMap map SDK: a camera move, applied by AMap against its current camera and size. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition apply(AMap map, CameraPosition current);
}
