/*
 * Mutable holder for one floor section of a route: start and end locations and route positions,
 * the guide type of the end link, the direction to the next floor, floor data, and boarding and
 * alighting platform flags. Location and position setters copy values into objects created once
 * with this instance, so getters hand out those same internal objects.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

public class NTRouteFloorInfo {
    public enum LinkGuideType {
        UNKNOWN, STAIRS, ESCALATOR, ELEVATOR, SLOPE, PLATFORM, GATEWAY,
    }

    public enum FloorDirection {
        UNKNOWN, FLAT, DOWN, UP
    }

    /**
     * These four objects are never replaced; a reference obtained from a getter keeps reflecting
     * later set calls, and changing it changes this info.
     */
    private final NTGeoLocation mStartLocation = new NTGeoLocation();
    private final NTGeoLocation mEndLocation = new NTGeoLocation();

    private final NTRoutePosition mStartRoutePosition = new NTRoutePosition();
    private final NTRoutePosition mEndRoutePosition = new NTRoutePosition();

    private LinkGuideType mEndLinkGuideInfo = LinkGuideType.UNKNOWN;

    private FloorDirection mNextFloorDir = FloorDirection.UNKNOWN;
    
    /**
     * Stays null until setFloorData receives a non-null argument.
     */
    private NTFloorData mFloorData;

    private boolean mIsStartLinkPlatform = false; // 乗車リンク判定
    private boolean mIsEndLinkPlatform = false;   // 降車リンク判定

    public LinkGuideType getEndLinkGuideInfo() {
        return mEndLinkGuideInfo;
    }

    public NTGeoLocation getEndLocation() {
        return mEndLocation;
    }

    public NTRoutePosition getEndRoutePosition() {
        return mEndRoutePosition;
    }

    public NTFloorData getFloorData() {
        return mFloorData;
    }

    public FloorDirection getNextFloorDir() {
        return mNextFloorDir;
    }

    public NTGeoLocation getStartLocation() {
        return mStartLocation;
    }

    public NTRoutePosition getStartRoutePosition() {
        return mStartRoutePosition;
    }

    public boolean isEndLinkPlatform() {
        return mIsEndLinkPlatform;
    }

    public boolean isStartLinkPlatform() {
        return mIsStartLinkPlatform;
    }

    public void setEndLinkGuideInfo(final LinkGuideType linkType) {
        mEndLinkGuideInfo = linkType;
    }

    public void setEndLinkPlatform(final boolean flag) {
        mIsEndLinkPlatform = flag;
    }

    public void setEndLocation(final NTGeoLocation location) {
        mEndLocation.set(location);
    }

    public void setEndRoutePosition(final NTRoutePosition position) {
        mEndRoutePosition.set(position);
    }

    public void setFloorData(final NTFloorData floorData) {
        // A null argument leaves any earlier floor data in place instead of clearing it.
        if(floorData != null){
            // Rebuilt from area, building and floor IDs and the indoor flag, so this holds its own
            // object, not the caller's.
            mFloorData = new NTFloorData(floorData.getAreaID(), floorData.getBuildingID(), floorData.getFloorID(), floorData.isIndoor());
        }
    }

    public void setNextFloorDir(final FloorDirection nextdDirection) {
        mNextFloorDir = nextdDirection;
    }

    public void setStartLinkPlatform(final boolean flag) {
        mIsStartLinkPlatform = flag;
    }

    public void setStartLocation(final NTGeoLocation location) {
        mStartLocation.set(location);
    }

    public void setStartRoutePosition(final NTRoutePosition position) {
        mStartRoutePosition.set(position);

    }
}
