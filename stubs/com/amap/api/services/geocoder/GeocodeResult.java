/* Stand-in for the AMap search SDK: a name-to-point answer (the app only receives it in a listener it leaves empty). */
package com.amap.api.services.geocoder;

public class GeocodeResult {
    GeocodeResult() {
    }
}
