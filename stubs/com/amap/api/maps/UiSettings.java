/* Stand-in for the AMap map SDK: which on-map controls show. */
package com.amap.api.maps;

public final class UiSettings {
    private boolean scaleControls;
    private boolean zoomControls = true;

    UiSettings() {
    }

    /**
     * Only stored here; the SDK shows or hides the scale and zoom buttons.
     */
    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }
}
