package com.sysazo.components.positioning2.location;

/**
 * A searched route handed to the positioning engine: the native route pointer, the map-format
 * version it was searched with, whether it is a follow-road route, and the position on the route
 * to start matching from. retain and release count the holders of the native route; the first
 * retain and the last release go to native code.
 */
public class NTPositioningRoute {

    static {
        System.loadLibrary("Positioning2");
    }

    /** Unset position index. */
    private static final int NO_INDEX = -1;

    private final long mRoutePointer;
    private final String mRouteMFormatVersion;
    private final boolean mIsFollowRoad;
    private int mSubRouteIndex = NO_INDEX;
    private int mLinkArrayIndex = NO_INDEX;
    private int mCoordBIndex = NO_INDEX;
    private int mRetainCount;

    public NTPositioningRoute(long routePointer, String routeMFormatVersion, boolean isFollowRoad) {
        mRoutePointer = routePointer;
        mRouteMFormatVersion = routeMFormatVersion;
        mIsFollowRoad = isFollowRoad;
    }

    /**
     * Sets the position on the route that matching starts from.
     */
    public void setRoutePositionIndex(int subRouteIndex, int linkArrayIndex, int coordBIndex) {
        mSubRouteIndex = subRouteIndex;
        mLinkArrayIndex = linkArrayIndex;
        mCoordBIndex = coordBIndex;
    }

    /**
     * True while no position has been set, so matching starts from the start of the route.
     */
    public boolean isDefaultRoutePositionIndex() {
        return mSubRouteIndex == NO_INDEX && mLinkArrayIndex == NO_INDEX && mCoordBIndex == NO_INDEX;
    }

    public int getSubRouteIndex() {
        return mSubRouteIndex;
    }

    public int getLinkArrayIndex() {
        return mLinkArrayIndex;
    }

    public int getCoordBIndex() {
        return mCoordBIndex;
    }

    public long getRoutePointer() {
        return mRoutePointer;
    }

    /**
     * The pointer of the searched route; route match results carry it as their route id.
     */
    public long getOriginalRoutePointer() {
        return mRoutePointer;
    }

    /**
     * The pointer of the search result the route belongs to, or 0 when there is none.
     */
    public long getSearchResultPointer() {
        return ndkGetSearchResultPointer(mRoutePointer);
    }

    public String getRouteMFormatVersion() {
        return mRouteMFormatVersion;
    }

    public boolean isFollowRoad() {
        return mIsFollowRoad;
    }

    public synchronized void retain() {
        if (mRetainCount++ == 0) {
            ndkRetainRoute(mRoutePointer);
        }
    }

    /**
     * A release without a matching retain does nothing.
     */
    public synchronized void release() {
        if (mRetainCount > 0 && --mRetainCount == 0) {
            ndkReleaseRoute(mRoutePointer);
        }
    }

    private native boolean ndkRetainRoute(long routePointer);

    private native boolean ndkReleaseRoute(long routePointer);

    private native long ndkGetSearchResultPointer(long routePointer);
}
