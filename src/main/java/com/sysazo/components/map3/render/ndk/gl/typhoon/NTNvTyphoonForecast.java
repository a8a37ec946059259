package com.sysazo.components.map3.render.ndk.gl.typhoon;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * Java wrapper for one native typhoon forecast: the forecast centre circle and storm circle, each a
 * centre location and a radius in metres. NTNvGLTyphoon.addForecast takes it over.
 */
public class NTNvTyphoonForecast {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;

    public NTNvTyphoonForecast() {
        mInstance = ndkCreate();
    }

    public long getNative() {
        return mInstance;
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * A null location leaves the centre area unset.
     */
    public synchronized void setCenterArea(NTGeoLocation location, int radius) {
        if (location == null) {
            return;
        }
        ndkSetCenterArea(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), radius);
    }

    /**
     * A null location leaves the storm area unset.
     */
    public synchronized void setStormArea(NTGeoLocation location, int radius) {
        if (location == null) {
            return;
        }
        ndkSetStormArea(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), radius);
    }

    private static native long ndkCreate();

    private static native boolean ndkDestroy(long instance);

    private static native boolean ndkSetCenterArea(long instance, int lat, int lon, int radius);

    private static native boolean ndkSetStormArea(long instance, int lat, int lon, int radius);
}
