package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * Route drawn through a plain list of locations, without the per-point keys of
 * NTNvLocationsKeyRoute.
 */
public class NTNvLocationsRoute extends NTNvRoute {

    public NTNvLocationsRoute() {
        super(ndkCreate());
    }

    public void addLocation(NTGeoLocation location) {
        if (location == null) {
            return;
        }
        ndkAddLocation(getNative(), location.getLongitudeMillSec(), location.getLatitudeMillSec());
    }

    private static native long ndkCreate();

    private native boolean ndkAddLocation(long instance, int lon, int lat);
}
