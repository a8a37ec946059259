/*
 * A polyline held in a native segment. It also keeps a Java-side bounding box that is used for
 * quick overlap tests. setLocationList and setLocationIntegerList empty the native point list, add
 * each point with longitude before latitude, and then read the native bounding box into mGeoRect.
 * intersects asks native code whether the segment touches given bounds. isInGeoRect compares only
 * the cached box. render prepares the painter and then draws with the given camera.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.List;

import app.map3.MillSecBounds;

import render.gl.GraphicContext;

public class NTNvLocationSegment {

    /**
     * Refreshed only by the two list setters. The handle-wrapping constructor leaves it null until
     * one of them is called.
     */
    private NTGeoRect mGeoRect;

    /**
     * Native segment handle, set to 0 by destroy.
     */
    private long mInstance;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("NvRendererUtil");
    }

    public NTNvLocationSegment() {
        mInstance = ndkCreate();
        mGeoRect = new NTGeoRect();
    }

    /**
     * Adopts an existing native handle instead of creating one, and leaves the bounding box unset.
     */
    public NTNvLocationSegment(long instance) {
        mInstance = instance;
    }

    public long getNative() {
        return mInstance;
    }

    public NTGeoRect getGeoRect() {
        return mGeoRect;
    }

    public void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0L;
    }

    public void setTolerance(int tolerance) {
        ndkSetTolerance(mInstance, tolerance);
    }

    public int getTolerance() {
        return ndkGetTolerance(mInstance);
    }

    public void setVisible(boolean visible) {
        ndkSetVisible(mInstance, visible);
    }

    public void setManhattanReduction(float threshold) {
        ndkSetManhattanReduction(mInstance, threshold);
    }

    public float getManhattanReduction() {
        return ndkGetManhattanReduction(mInstance);
    }

    public void setReductZoomLevel(float level) {
        ndkSetReductZoomLevel(mInstance, level);
    }

    public float getReductZoomLevel() {
        return ndkGetReductZoomLevel(mInstance);
    }

    /**
     * Each inner list holds longitude at index 0 and latitude at index 1. For example, [500000,
     * 130000] adds lat 130000 and lon 500000, with the values passed on as given.
     */
    public void setLocationIntegerList(List<List<Integer>> locationList) {
        clearLocation();
        for (List<Integer> location : locationList) {
            int lat = location.get(1);
            int lon = location.get(0);
            addLocation(lat, lon);
        }
        // The box is read only after every point has been added, so it covers the whole new list.
        mGeoRect = getBoundingBox();
    }

    public void setLocationList(List<NTGeoLocation> locationList) {
        clearLocation();
        // Null entries are skipped inside addLocation, not rejected.
        for (NTGeoLocation location : locationList) {
            addLocation(location);
        }
        mGeoRect = getBoundingBox();
    }

    public boolean intersects(MillSecBounds bounds) {
        // A null bounds is simply reported as no intersection.
        if (bounds == null)
            return false;

        // Both corners go through NTGeoLocation so the native test receives millisecond
        // coordinates. "from" is passed as the minimum corner and "to" as the maximum, each as lon
        // then lat.
        NTGeoLocation from = new NTGeoLocation(bounds.latFrom, bounds.lonFrom);
        NTGeoLocation to = new NTGeoLocation(bounds.latTo, bounds.lonTo);

        return ndkTouch(mInstance, from.getLongitudeMillSec(), from.getLatitudeMillSec(), to.getLongitudeMillSec(), to.getLatitudeMillSec());
    }

    public void render(GraphicContext gc, NTNvProjectionCamera cam, INTNvGLStrokePainter painter) {
        // A null camera or painter draws nothing. gc is not checked.
        if (cam == null || painter == null) {
            return;
        }
        // The painter is prepared against gc before its native handle is used for drawing.
        painter.preRender(gc);
        ndkRender(mInstance, gc.getNative().getInstance(), cam.getNative(), painter.getNative());
    }

    public void clearLocation() {
        ndkClearLocation(mInstance);
    }

    private void addLocation(NTGeoLocation location) {
        if (location == null) {
            return;
        }
        ndkAddLocation(mInstance, location.getLongitudeMillSec(), location.getLatitudeMillSec());
    }

    /**
     * The Java parameters are lat, lon, but the native call takes lon, lat, hence the swapped
     * order.
     */
    private void addLocation(int lat, int lon) {
        ndkAddLocation(mInstance, lon, lat);
    }

    private NTGeoRect getBoundingBox() {
        NTGeoRect geoRect = new NTGeoRect();
        // Native code fills the min and max points of a freshly created rect.
        ndkGetBoundingBox(mInstance, geoRect.mMinLocation, geoRect.mMaxLocation);
        return geoRect;
    }

    /**
     * No native call is made. Only the box cached by the last list setter is compared.
     */
    public boolean isInGeoRect(NTGeoRect geoRect) {
        return mGeoRect.intersects(geoRect);
    }

    private static native long ndkCreate();

    private static native boolean ndkDestroy(long instance);

    private static native boolean ndkSetTolerance(long instance, int tolerance);

    private static native int ndkGetTolerance(long instance);

    private static native boolean ndkSetVisible(long instance, boolean visible);

    private static native boolean ndkSetManhattanReduction(long instance, float beta);

    private static native float ndkGetManhattanReduction(long instance);

    private static native boolean ndkSetReductZoomLevel(long instance, float level);

    private static native float ndkGetReductZoomLevel(long instance);

    private static native boolean ndkClearLocation(long instance);

    private static native boolean ndkAddLocation(long instance, int lon, int lat);

    private static native boolean ndkTouch(long instance, int minLon, int minLat, int maxLon, int maxLat);

    private static native boolean ndkRender(long instance, long gc, long camera, long painter);

    private static native boolean ndkGetBoundingBox(long instance, Point minLoc, Point maxLoc);
}
