package com.sysazo.components.positioning2.location;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning2.mformat.NTMFormatVersion;

/**
 * Wraps the native map matcher of the positioning engine: it matches dead-reckoning results to
 * the road network of one map-format cache, optionally along a route, and tells which meshes the
 * cache should hold. Every call goes to native code with the handle made at construction, until
 * destroy frees it.
 */
public class NTNvMapMatch {

    static {
        System.loadLibrary("Positioning2");
    }

    private long mInstance;

    /**
     * @param cacheName    the name of the map-format cache
     * @param loaderHandle the native handle of the cache's loader
     */
    public NTNvMapMatch(String cacheName, long loaderHandle) {
        mInstance = ndkCreate(cacheName, loaderHandle);
    }

    /**
     * Returns null when the engine gives no result for this dead-reckoning result.
     */
    public NTMapMatchResult createMapMatchResult(NTDeadReckoningResult deadReckoningResult, NTMapMatchCondition condition) {
        NTMapMatchResult result = new NTMapMatchResult();
        if (!ndkCreateMapMatchResult(mInstance, deadReckoningResult, condition, result)) {
            return null;
        }
        return result;
    }

    /**
     * Meshes that must be loaded to match at the location.
     */
    public long[] getRequiredMeshIds(NTGeoLocation location) {
        return ndkGetRequiredMeshIds(mInstance, location.getLatitude(), location.getLongitude());
    }

    /**
     * Meshes around the location, to be loaded ahead.
     */
    public long[] getAroundMeshIds(NTGeoLocation location) {
        return ndkGetAroundMeshIds(mInstance, location.getLatitude(), location.getLongitude());
    }

    /**
     * Meshes along the current route; empty without a route.
     */
    public long[] getOnRouteMeshIds() {
        return ndkGetOnRouteMeshIds(mInstance);
    }

    /**
     * Null when the engine has no map-format version.
     */
    public NTMFormatVersion getMFormatVersion() {
        String version = ndkGetMFormatVersion(mInstance);
        return version == null ? null : new NTMFormatVersion(version);
    }

    /**
     * Sets the route from its start, or from its position when one is set.
     */
    public boolean setRoute(NTPositioningRoute route) {
        if (route.isDefaultRoutePositionIndex()) {
            return ndkSetRoute(mInstance, route.getRoutePointer(), route.getRouteMFormatVersion());
        }
        return ndkSetRouteWithPosition(mInstance, route.getRoutePointer(), route.getRouteMFormatVersion(),
                route.getSubRouteIndex(), route.getLinkArrayIndex(), route.getCoordBIndex());
    }

    public boolean deleteRoute() {
        return ndkDeleteRoute(mInstance);
    }

    /**
     * Feeds back the route match result of the current route.
     */
    public void setRouteMatchResult(NTRouteMatchResult result) {
        ndkSetRouteMatchResult(mInstance, result);
    }

    /**
     * Frees the native matcher. A second call does nothing.
     */
    public void destroy() {
        if (mInstance != 0) {
            ndkDestroy(mInstance);
            mInstance = 0;
        }
    }

    private native long ndkCreate(String cacheName, long loaderHandle);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkCreateMapMatchResult(long instance, NTDeadReckoningResult deadReckoningResult, NTMapMatchCondition condition, NTMapMatchResult result);

    private native long[] ndkGetRequiredMeshIds(long instance, double latitude, double longitude);

    private native long[] ndkGetAroundMeshIds(long instance, double latitude, double longitude);

    private native long[] ndkGetOnRouteMeshIds(long instance);

    private native String ndkGetMFormatVersion(long instance);

    private native boolean ndkSetRoute(long instance, long routePointer, String mformatVersion);

    private native boolean ndkSetRouteWithPosition(long instance, long routePointer, String mformatVersion, int subRouteIndex, int linkArrayIndex, int coordBIndex);

    private native boolean ndkDeleteRoute(long instance);

    private native boolean ndkSetRouteMatchResult(long instance, NTRouteMatchResult result);
}
