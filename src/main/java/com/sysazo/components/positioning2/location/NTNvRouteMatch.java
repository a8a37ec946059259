package com.sysazo.components.positioning2.location;

/**
 * Wraps the native route matcher of the positioning engine: it holds one route and matches
 * positioning results against it, and checks the passing of via spots. Every call goes to native
 * code with the handle made at construction.
 */
public class NTNvRouteMatch {

    static {
        System.loadLibrary("Positioning2");
    }

    private long mInstance;

    public NTNvRouteMatch() {
        mInstance = ndkCreate();
    }

    public boolean hasRoute() {
        return ndkHasRoute(mInstance);
    }

    /**
     * Sets the route from its start.
     */
    public boolean setRoute(long routePointer, String mformatVersion) {
        return ndkSetRoute(mInstance, routePointer, mformatVersion);
    }

    /**
     * Sets the route from the given position on it.
     */
    public boolean setRoute(long routePointer, String mformatVersion, int subRouteIndex, int linkArrayIndex, int coordBIndex) {
        return ndkSetRouteWithPosition(mInstance, routePointer, mformatVersion, subRouteIndex, linkArrayIndex, coordBIndex);
    }

    public boolean deleteRoute() {
        return ndkDeleteRoute(mInstance);
    }

    /**
     * Returns null when the engine gives no result for this positioning result.
     */
    public NTRouteMatchResult createRouteMatchResult(NTPositioningResult positioningResult) {
        NTRouteMatchResult result = new NTRouteMatchResult();
        if (!ndkCreateRouteMatchResult(mInstance, positioningResult, result)) {
            return null;
        }
        return result;
    }

    public void resetCheckPassViaSpot() {
        ndkResetCheckPassViaSpot(mInstance);
    }

    public void setIsEnabledCheckPassViaSpot(boolean isEnabled) {
        ndkSetIsEnabledCheckPassViaSpot(mInstance, isEnabled);
    }

    /**
     * The distance is in centimetres.
     */
    public void setCheckAwayFromViaSpotDistance(int distance) {
        ndkSetCheckAwayFromViaSpotDistance(mInstance, distance);
    }

    /**
     * The distance is in centimetres.
     */
    public void setMaxDistancePassedNearbyViaSpot(int distance) {
        ndkSetMaxDistancePassedNearbyViaSpot(mInstance, distance);
    }

    private native long ndkCreate();

    private native boolean ndkHasRoute(long instance);

    private native boolean ndkSetRoute(long instance, long routePointer, String mformatVersion);

    private native boolean ndkSetRouteWithPosition(long instance, long routePointer, String mformatVersion, int subRouteIndex, int linkArrayIndex, int coordBIndex);

    private native boolean ndkDeleteRoute(long instance);

    private native boolean ndkCreateRouteMatchResult(long instance, NTPositioningResult positioningResult, NTRouteMatchResult result);

    private native boolean ndkResetCheckPassViaSpot(long instance);

    private native boolean ndkSetIsEnabledCheckPassViaSpot(long instance, boolean isEnabled);

    private native boolean ndkSetCheckAwayFromViaSpotDistance(long instance, int distance);

    private native boolean ndkSetMaxDistancePassedNearbyViaSpot(long instance, int distance);
}
