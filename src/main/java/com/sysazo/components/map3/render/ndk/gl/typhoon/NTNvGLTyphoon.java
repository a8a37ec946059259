package com.sysazo.components.map3.render.ndk.gl.typhoon;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import render.gl.GraphicContext;

/**
 * Java wrapper for one native typhoon figure: its swept path, storm and gale areas and forecast
 * circles, drawn around the typhoon's centre. Every method forwards the stored handle to a native
 * call.
 */
public class NTNvGLTyphoon {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;

    /**
     * A null origin creates the typhoon at 0,0.
     */
    public NTNvGLTyphoon(NTGeoLocation origin) {
        mInstance = origin == null ? ndkCreate(0, 0) : ndkCreate(origin.getLatitudeMillSec(), origin.getLongitudeMillSec());
    }

    public long getNative() {
        return mInstance;
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    public synchronized void setLineWidth(float width) {
        ndkSetLineWidth(mInstance, width);
    }

    /**
     * Appends one point to the swept path. A null location is skipped.
     */
    public synchronized void addSweptPath(NTGeoLocation location) {
        if (location == null) {
            return;
        }
        ndkAddSweptPath(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec());
    }

    /**
     * Radius in metres. A null location leaves the area unset.
     */
    public synchronized void setStormArea(NTGeoLocation location, int radius) {
        if (location == null) {
            return;
        }
        ndkSetStormArea(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), radius);
    }

    /**
     * Radius in metres. A null location leaves the area unset.
     */
    public synchronized void setGaleArea(NTGeoLocation location, int radius) {
        if (location == null) {
            return;
        }
        ndkSetGaleArea(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), radius);
    }

    public synchronized void addForecast(NTNvTyphoonForecast forecast) {
        if (forecast == null) {
            return;
        }
        ndkAddForecast(mInstance, forecast.getNative());
    }

    /**
     * The area the whole figure covers: path, storm and gale areas and forecast circles.
     */
    public synchronized NTGeoRect getBoundingRect() {
        NTGeoRect rect = new NTGeoRect();
        ndkGetBoundingRect(mInstance, rect.mMinLocation, rect.mMaxLocation);
        return rect;
    }

    public synchronized void render(GraphicContext context, NTNvProjectionCamera camera) {
        // A null camera skips drawing, as in NTNvGLPolygon.
        if (camera == null) {
            return;
        }
        ndkRender(mInstance, context.getNative().getInstance(), camera.getNative());
    }

    private static native long ndkCreate(int lat, int lon);

    private static native boolean ndkDestroy(long instance);

    private static native boolean ndkSetLineWidth(long instance, float width);

    private static native boolean ndkAddSweptPath(long instance, int lat, int lon);

    private static native boolean ndkSetStormArea(long instance, int lat, int lon, int radius);

    private static native boolean ndkSetGaleArea(long instance, int lat, int lon, int radius);

    private static native boolean ndkAddForecast(long instance, long forecast);

    private static native boolean ndkGetBoundingRect(long instance, Point minLocation, Point maxLocation);

    private static native boolean ndkRender(long instance, long context, long camera);
}
