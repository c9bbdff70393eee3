/*
 * Plugs the app's own screens into the NIM UI kit's location hooks: picking a location opens the
 * address-selection page with the kit's callback, and viewing a shared location opens the map
 * preview page.
 */
package com.dalreto.playcar.nim.session;

import android.content.Context;

import com.dalreto.playcar.business.social.team.create.SelectAddressActivity;
import com.dalreto.playcar.business.social.team.edit.PreviewMapActivity;
import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * 云信地理位置提供者：选点用选择地址页，查看用地图预览页
 */
public class NimLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(Context context, Callback callback) {
        SelectAddressActivity.start(context, callback, true);
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        // Passes latitude before longitude, each converted to text with String.valueOf, which is
        // the reverse of openMap's parameter order.
        PreviewMapActivity.start(context, String.valueOf(latitude), String.valueOf(longitude), address);
    }
}
