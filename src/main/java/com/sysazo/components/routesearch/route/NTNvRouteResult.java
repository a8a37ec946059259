/*
 * Wraps a native route-search record, held as a long pointer, and serves route geometry,
 * distances, floor segments and reroute requests built from it. The constructor asks the native
 * side for the route, wraps it in an NTNvRoute, then builds two cached lists from it: indoor floor
 * segments and passed-road centre points. Position queries address the route by sub-route index,
 * link index and sometimes shape-point index, and walk NTNvRoute directly. Other queries pass the
 * record pointer to native methods. The search section and summary arrive later through setters
 * and drive the request builders; destroy releases the native record and zeroes the pointer.
 */
package com.sysazo.components.routesearch.route;

import android.graphics.Point;


import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.search.NTBicycleSection;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTWalkSection;
import com.sysazo.components.routesearch.search.SectionSearchRequest;
import com.sysazo.components.routesearch.search.TransportType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class NTNvRouteResult {
    private static final String TAG = "NTNvRouteResult";

    /**
     * Value 0. getFirstCoord passes it both as the sub-route index and as the link index, so it
     * reads the first link of the first sub-route.
     */
    public static final int SUB_ROUTE_INDEX = 0;
    public static final int LINK_INDEX = 1;

    /**
     * Handle of the native search record. Every native query receives it. The value 0 means there
     * is no record: initRouteFloorInfoList skips its work, and destroy skips the native release.
     */
    private long mSearchRecordPointer;
    /**
     * Filled once by the constructor, with one entry per floor segment in route order.
     * getFloorCount, getFloorInfo and computeDistanceToNearestNodeInFloor read it, and nothing
     * else adds to it.
     */
    private final List<NTRouteFloorInfo> mRouteFloorInfo = new ArrayList<>();
    /**
     * One entry per passed road, taking sub-routes in order and each sub-route's passed roads in
     * list order. getRoutePassedRoads exposes it read-only.
     */
    private final List<NTRouteRoadInfo> mRouteRoadInfo = new ArrayList<>();
    private NTNvRoute mRoute;
    /**
     * Region cache filled on the first successful getRegion call. It is public, so other code can
     * overwrite it; getRegion builds a new GeoPosition from it and returns that.
     */
    public geo.GeoPosition mRegion;
    /**
     * Not set by the constructor. Until setSummary is called, the summary-based getters return
     * null, "", -1 or UNKNOWN, and the reroute and byway builders return null.
     */
    private NTRouteSummary mSummary;
    /**
     * Set only through setRouteSection. The departure, destination, via-point and request-building
     * methods return null while it is unset, and getRegion requires it.
     */
    private NTRouteSection mRouteSection;

    private boolean mIsFollowRoad;

    /**
     * 路程探索結果からのコンストラクタ
     * ※こちらの生成は禁止。
     * ※内部的にはJNIの生成パターンがある為、publicとしています。
     */
    public NTNvRouteResult(long searchRecordPointer) {
        mSearchRecordPointer = searchRecordPointer;
        // The route must be wrapped before the two init calls, because both of them read mRoute.
        long routePointer = ndkNvRouteResultGetRoutePointer(mSearchRecordPointer);
        mRoute = new NTNvRoute(routePointer);
        initRouteFloorInfoList();
        initRouteRoadInfoList();
    }

    /**
     * The native side returns two int arrays of pairs, where entries 2i and 2i+1 give the start
     * and end of floor segment i. Sub-route indices come from the first array and link indices
     * from the second. Example: {0,0,0,1} and {0,3,4,2} give segment 0 from (sub 0, link 0) to
     * (sub 0, link 3), and segment 1 from (sub 0, link 4) to (sub 1, link 2).
     */
    private void initRouteFloorInfoList() {
        if (mSearchRecordPointer == 0) {
            return;
        }
        final int[] floorSubRouteIndexes = ndkNvRouteResultGetFloorSubRouteIndexes(mSearchRecordPointer);
        final int[] floorInLinkIndexes = ndkNvRouteResultGetFloorInLinkIndexes(mSearchRecordPointer);
        // The segment count comes from the sub-route array alone. With an odd length the trailing
        // entry is dropped, for example 5 entries give 2 segments.
        final int floorSize = floorSubRouteIndexes.length / 2;
        for (int i = 0; i < floorSize; i++) {
            NTNvSubRoute endSubRoute = mRoute.getSubRoute(floorSubRouteIndexes[i * 2 + 1]);
            NTNvRouteLink endNvRouteLink = endSubRoute.getLink(floorInLinkIndexes[i * 2 + 1]);

            NTRouteFloorInfo.LinkGuideType linkGuideType;
            NTRouteFloorInfo.FloorDirection floorDirection;
            if (i == floorSize - 1) {
                // 最後だけ次の階がないので
                linkGuideType = getIndoorGuideInfo(endNvRouteLink, null);
                // 同じ理由で
                floorDirection = NTRouteFloorInfo.FloorDirection.UNKNOWN;
            } else {
                NTNvRouteLink nextNvRouteLink;
                // Finds the link right after the segment's end link. If the end link is the last
                // one in its sub-route, the next link is link 0 of the following sub-route;
                // otherwise it is the next link in the same sub-route. Example: a sub-route with 5
                // links and end link 4 gives (sub + 1, link 0), while end link 2 gives (sub, link
                // 3).
                if (endSubRoute.getLinkCount() - 1 == floorInLinkIndexes[i*2 + 1]) {
                    nextNvRouteLink = mRoute.getSubRoute(floorSubRouteIndexes[i*2 + 1] + 1).getLink(0);
                } else {
                    nextNvRouteLink = mRoute.getSubRoute(floorSubRouteIndexes[i*2 + 1]).getLink(floorInLinkIndexes[i * 2 + 1] + 1);
                }
                linkGuideType = getIndoorGuideInfo(endNvRouteLink, nextNvRouteLink);
                floorDirection = getIndoorNextFloorDir(endNvRouteLink, nextNvRouteLink);
            }

            // Even entries give the segment start and odd entries give the segment end. The guide
            // type and floor direction were both judged at the end link, looking ahead to the next
            // one.
            NTRouteFloorInfo routeFloorInfo = createRouteFloorInfo(
                    floorSubRouteIndexes[i * 2],
                    floorInLinkIndexes[i * 2],
                    floorSubRouteIndexes[i * 2 + 1],
                    floorInLinkIndexes[i * 2 + 1],
                    linkGuideType,
                    floorDirection);
            mRouteFloorInfo.add(routeFloorInfo);
        }
    }

    private void initRouteRoadInfoList() {
        int subRouteSize = mRoute.getSubRouteCount();
        for (int subRouteIndex = 0; subRouteIndex < subRouteSize; subRouteIndex++) {
            NTNvSubRoute subRoute = mRoute.getSubRoute(subRouteIndex);
            List<NTNvRoutePassedRoad> routePassedRoads = subRoute.passedRoads;
            for (NTNvRoutePassedRoad passedRoad : routePassedRoads) {
                NTRouteRoadInfo routeRoadInfo = new NTRouteRoadInfo();
                routeRoadInfo.centerLocation = subRoute.getCenterLocation(passedRoad.startLinkIndex, passedRoad.endLinkIndex);
                mRouteRoadInfo.add(routeRoadInfo);
            }
        }
    }

    /**
     * The start and end positions are set with 0 as their third value. The start location is the
     * first shape point of the start link, and the end location is the last shape point of the end
     * link. Floor data is copied from the start link only when that link is indoor; otherwise a
     * fresh NTFloorData is used. The guide type passed in, which was computed from the end link,
     * is stored as the end-link guide info.
     */
    private NTRouteFloorInfo createRouteFloorInfo(int startSubRouteIndex, int startLinkIndex, int endSubRouteIndex, int endLinkIndex, NTRouteFloorInfo.LinkGuideType startLinkGuide, NTRouteFloorInfo.FloorDirection endLinkDir) {
        NTNvSubRoute startSubRoute = mRoute.getSubRoute(startSubRouteIndex);
        NTNvSubRoute endSubRoute = mRoute.getSubRoute(endSubRouteIndex);
        NTNvRouteLink startNvRouteLink = startSubRoute.getLink(startLinkIndex);
        NTNvRouteLink endNvRouteLink = endSubRoute.getLink(endLinkIndex);
        NTRoutePosition startRoutePosition = new NTRoutePosition();
        startRoutePosition.set(startSubRouteIndex, startLinkIndex, 0);
        NTRoutePosition endRoutePosition = new NTRoutePosition();
        endRoutePosition.set(endSubRouteIndex, endLinkIndex, 0);
        NTFloorData floorData = startNvRouteLink.isIndoor()
                ? startNvRouteLink.getFloorData() : new NTFloorData();

        NTRouteFloorInfo routeFloorInfo = new NTRouteFloorInfo();
        routeFloorInfo.setStartLocation(startNvRouteLink.getCoord(0));
        routeFloorInfo.setEndLocation(endNvRouteLink.getCoord(endNvRouteLink.getCoordNum() - 1));
        routeFloorInfo.setStartRoutePosition(startRoutePosition);
        routeFloorInfo.setEndRoutePosition(endRoutePosition);
        routeFloorInfo.setFloorData(floorData);
        routeFloorInfo.setStartLinkPlatform(startNvRouteLink.isPlatform());
        routeFloorInfo.setEndLinkPlatform(endNvRouteLink.isPlatform());

        routeFloorInfo.setEndLinkGuideInfo(startLinkGuide);
        routeFloorInfo.setNextFloorDir(endLinkDir);
        return routeFloorInfo;
    }

    /**
     * Checks run in a fixed order and the first match wins: stair, escalator, elevator, slope,
     * platform. So a link flagged as both stair and platform reports STAIRS. After those, a
     * start-node exit code other than 1 on this link, or on the next link when one is given,
     * yields GATEWAY. Anything else yields UNKNOWN.
     */
    private NTRouteFloorInfo.LinkGuideType getIndoorGuideInfo(NTNvRouteLink nvRouteLink, NTNvRouteLink nextNvRouteLink) {
        if (nvRouteLink.isStair()) {
            return NTRouteFloorInfo.LinkGuideType.STAIRS;
        }
        if (nvRouteLink.isEscalator()) {
            return NTRouteFloorInfo.LinkGuideType.ESCALATOR;
        }
        if (nvRouteLink.isElevator()) {
            return NTRouteFloorInfo.LinkGuideType.ELEVATOR;
        }
        if (nvRouteLink.isSlope()) {
            return NTRouteFloorInfo.LinkGuideType.SLOPE;
        }
        if (nvRouteLink.isPlatform()) {
            return NTRouteFloorInfo.LinkGuideType.PLATFORM;
        }
        if (nvRouteLink.getStartNodeIndoorExitCode() != 1) {
            return NTRouteFloorInfo.LinkGuideType.GATEWAY;
        }
        // 次のリンクの出口コードが異なればゲートウェイ
        if (nextNvRouteLink != null
                && nextNvRouteLink.getStartNodeIndoorExitCode() != 1) {
            return NTRouteFloorInfo.LinkGuideType.GATEWAY;
        }
        return NTRouteFloorInfo.LinkGuideType.UNKNOWN;
    }

    /**
     * Requires a non-null next link, which holds because it is called only for segments that are
     * not the last. An elevator on either side, or floor ID 2047 on either side, gives UNKNOWN.
     * Otherwise the floor IDs are compared: 3 then 5 gives UP, 5 then 3 gives DOWN, and equal IDs
     * give FLAT.
     */
    private NTRouteFloorInfo.FloorDirection getIndoorNextFloorDir(NTNvRouteLink nvRouteLink, NTNvRouteLink nextNvRouteLink) {
        if (nvRouteLink.isElevator()
                || nextNvRouteLink.isElevator()) {
            return NTRouteFloorInfo.FloorDirection.UNKNOWN;
        }
        int curFloor = nvRouteLink.getFloorData().getFloorID();
        int nextFloor = nextNvRouteLink.getFloorData().getFloorID();
        if (curFloor == 2047
                || nextFloor == 2047) {
            return NTRouteFloorInfo.FloorDirection.UNKNOWN;
        }
        if (curFloor == nextFloor) {
            return NTRouteFloorInfo.FloorDirection.FLAT;
        } else if (curFloor < nextFloor) {
            return NTRouteFloorInfo.FloorDirection.UP;
        } else {
            return NTRouteFloorInfo.FloorDirection.DOWN;
        }
    }

    static {
        // Runs once when the class is initialised, so the three native libraries are loaded, in
        // this order, before any native method of this class can be called.
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("NvSearcher");
    }

    /**
     * ポインタから生成します。
     *
     * @param routeResultPointer 探索結果のポインタ
     * @param section セクションのクラス
     * @return NTNvRouteResult
     */
    public static NTNvRouteResult createRouteResult(long routeResultPointer, Class<? extends NTRouteSection> section) {
        // Converts the section class's binary name to the slash-separated form used by JNI. For
        // example, com.sysazo.components.routesearch.search.NTCarSection becomes
        // com/sysazo/components/routesearch/search/NTCarSection. Any '$' of a nested class is
        // kept. The native side then builds the result object from the pointer.
        String tmp = section.getName().replace(".", "/");
        return ndkCreateNvRouteResultFromPointer(routeResultPointer, tmp);
    }

    /**
     * バイナリデータから生成します。
     *
     * @param binaryData バイナリデータ
     * @param section セクションのクラス
     * @return NTNvRouteResult
     */
    public static NTNvRouteResult parseRouteData(byte[] binaryData, Class<? extends NTRouteSection> section) {
        // Uses the same slash-separated class name as createRouteResult, but the native side
        // builds the result from serialized bytes instead of a pointer.
        String tmp = section.getName().replace(".", "/");
        return ndkCreateNvRouteResultFromBinary(binaryData, tmp);
    }

    private static native NTNvRouteResult ndkCreateNvRouteResultFromBinary(byte binaryData[], String section);

    private static native NTNvRouteResult ndkCreateNvRouteResultFromPointer(long pointer, String section);

    private native boolean ndkNvRouteResultDestroy(long pointer);

    private native long ndkNvRouteResultGetRouteResultPointer(long handle);

    private native long ndkNvRouteResultGetRoutePointer(long handle);

    private native String ndkNvRouteResultGetEngineVersion(long handle);

    private native String ndkNvRouteResultGetMformatVersion(long handle);

    private native int[] ndkNvRouteResultGetViaOrder(long handle);

    private native boolean ndkNvRouteResultIsViaOptimalOrder(long handle);

    private native boolean ndkNvRouteResultIsInMesh(long handle, int lat, int lon, int level, int meshCode, long lastRouteNumber);

    private native boolean ndkNvRouteResultGetRegion(long handle, Point lefttop, Point rightbottom);

    private native NTRoutePosition ndkNvRouteResultSearchRoutePosition(long handle, int distance);

    private native int[] ndkNvRouteResultGetFloorSubRouteIndexes(long handle);

    private native int[] ndkNvRouteResultGetFloorInLinkIndexes(long handle);

    private native byte[] ndkNvRouteResultSerialize(long handle);
    private static native NTNvRouteResult ndkNvRouteResultDeserialize(byte[] data);

    /**
     * destroy runs in the finally block, so the native record is released even if super.finalize
     * throws.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            destroy();
        }
    }

    /**
     * このクラスの終了処理を行います。
     */
    public synchronized void destroy() {
        // Synchronized, and the pointer is zeroed after the native call whatever that call
        // returns. A second destroy, or a finalize after an explicit destroy, therefore skips the
        // native release.
        if (mSearchRecordPointer != 0) {
            ndkNvRouteResultDestroy(mSearchRecordPointer);
        }

        mSearchRecordPointer = 0;
    }

    /**
     * 出発地の座標を取得します。
     *
     * @return 出発地情報
     */
    public NTGeoLocation getDeparture() {
        // Uses the first spot of the section's origin request. Returns null when no section is set
        // or that request has no first spot.
        if (mRouteSection == null) {
            return null;
        }
        NTRouteSpotLocation spot = mRouteSection.getOriginSpot().getFirstSpot();
        if (spot == null) {
            return null;
        }
        return spot.getLocation();
    }

    /**
     * 目的地の座標を取得します。
     *
     * @return 目的地情報
     */
    public NTGeoLocation getDestination() {
        // Works like getDeparture, but reads the first spot of the section's destination request.
        if (mRouteSection == null) {
            return null;
        }
        NTRouteSpotLocation spot = mRouteSection.getDestinationSpot().getFirstSpot();
        if (spot == null) {
            return null;
        }
        return spot.getLocation();
    }

    /**
     * Unlike getDeparture, this returns an empty NTGeoLocation instead of null when the first
     * sub-route or link is missing.
     */
    public NTGeoLocation getFirstCoord() {
        NTNvSubRoute subRoute = mRoute.getSubRoute(SUB_ROUTE_INDEX);

        if (subRoute == null)
            return new NTGeoLocation();

        NTNvRouteLink link = subRoute.getLink(SUB_ROUTE_INDEX);

        if (link == null)
            return new NTGeoLocation();

        return link.getCoord(0);
    }

    public NTGeoLocation getLastCoord() {
        // Reads the last shape point of the last link of the last sub-route. A missing sub-route
        // or link gives an empty NTGeoLocation.
        NTNvSubRoute subRoute = mRoute.getSubRoute(mRoute.getSubRouteCount() - 1);

        if (subRoute == null)
            return new NTGeoLocation();

        int linkIndex = subRoute.getLinkCount() - 1;
        NTNvRouteLink link = subRoute.getLink(linkIndex);

        if (link == null)
            return new NTGeoLocation();

        return link.getCoord(link.getCoordNum() - 1);
    }

    /**
     * Concatenates every shape point of every link, sub-route by sub-route. No de-duplication is
     * done, so a point shared by the end of one link and the start of the next appears once per
     * link. Null sub-route lists are skipped.
     */
    public List<NTGeoLocation> getRouteLocationList() {
        ArrayList<NTGeoLocation> routeLocationList = new ArrayList<>();
        int subRouteCount = mRoute.getSubRouteCount();
        for (int subRouteIndex = 0; subRouteIndex < subRouteCount; ++subRouteIndex) {
            NTNvSubRoute subRoute = mRoute.getSubRoute(subRouteIndex);
            List<NTGeoLocation> subRouteCoordList = getSubRouteLocationList(subRoute);
            if (subRouteCoordList != null) {
                routeLocationList.addAll(subRouteCoordList);
            }
        }

        return routeLocationList;
    }

    /**
     * Works like getRouteLocationList, but pairs each shape point with the link's altitude at the
     * same coordinate index.
     */
    public List<coord.CoordinateEntry> getRouteCoordList() {
        ArrayList<coord.CoordinateEntry> routeCoordList = new ArrayList<>();
        int subRouteCount = mRoute.getSubRouteCount();
        for (int subRouteIndex = 0; subRouteIndex < subRouteCount; ++subRouteIndex) {
            NTNvSubRoute subRoute = mRoute.getSubRoute(subRouteIndex);
            List<coord.CoordinateEntry> subRouteCoordList = getSubRouteCoordList(subRoute);
            if (subRouteCoordList != null) {
                routeCoordList.addAll(subRouteCoordList);
            }
        }

        return routeCoordList;
    }

    /**
     * Returns null for a null sub-route, and both callers skip that case.
     */
    private List<NTGeoLocation> getSubRouteLocationList(NTNvSubRoute subRoute) {
        if (subRoute == null)
            return null;

        ArrayList<NTGeoLocation> subRouteLocationList = new ArrayList<>();
        int linkCount = subRoute.getLinkCount();
        for (int linkIndex = 0; linkIndex < linkCount; ++linkIndex) {
            NTNvRouteLink link = subRoute.getLink(linkIndex);

            int coordNum = link.getCoordNum();
            for (int coordIndex = 0; coordIndex < coordNum; ++coordIndex) {
                NTGeoLocation l = link.getCoord(coordIndex);
                subRouteLocationList.add(l);
            }
        }

        return subRouteLocationList;
    }

    private List<coord.CoordinateEntry> getSubRouteCoordList(NTNvSubRoute subRoute) {
        if (subRoute == null)
            return null;

        ArrayList<coord.CoordinateEntry> subRouteCoordList = new ArrayList<>();
        int linkCount = subRoute.getLinkCount();
        for (int linkIndex = 0; linkIndex < linkCount; ++linkIndex) {
            NTNvRouteLink link = subRoute.getLink(linkIndex);

            int coordNum = link.getCoordNum();
            for (int coordIndex = 0; coordIndex < coordNum; ++coordIndex) {
                subRouteCoordList.add(new coord.CoordinateEntry(link.getCoord(coordIndex), link.getAltitude(coordIndex)));
            }
        }

        return subRouteCoordList;
    }

    /**
     * n is a zero-based index into the section's via-spot list. Returns null when no section is
     * set, n is out of range, or the chosen request has no first spot.
     */
    public NTGeoLocation getViaPoint(int n) {
        if (mRouteSection == null)
            return null;

        List<RouteSpotRequest> viaSpotReqList = mRouteSection.getViaSpotList();
        if (0 <= n && viaSpotReqList.size() > n) {
            RouteSpotRequest viaSpotReq = viaSpotReqList.get(n);
            NTRouteSpotLocation spot = viaSpotReq.getFirstSpot();
            if (spot == null) {
                return null;
            }
            return spot.getLocation();
        }

        return null;
    }

    /**
     * 探索された順序です。
     * 最適順序で中継された場合と無視順序で中継された場合の、
     * 中継の順序が格納されます。
     *
     * @return 中継の順序
     */
    public int[] getViaOrder() {
        return ndkNvRouteResultGetViaOrder(mSearchRecordPointer);
    }

    /**
     * 最適順序で中継したか否かを取得します。
     *
     * @return 最適順序で中継したか否か
     */
    public boolean isViaOptimalOrder() {
        return ndkNvRouteResultIsViaOptimalOrder(mSearchRecordPointer);
    }

    /**
     * 指定したオフセット距離にある座標を返します。
     *
     * @param offsetDist オフセット距離
     * @return 指定したオフセット距離にある座標
     */
    public NTRoutePosition searchRoutePosition(int offsetDist) {
        // Both a null result and an empty position come back as null, so callers only need a null
        // check.
        NTRoutePosition rValue = ndkNvRouteResultSearchRoutePosition(mSearchRecordPointer, offsetDist);
        if (rValue == null) {
            return null;
        } else if (rValue.isEmpty()) {
            return null;
        }
        return rValue;
    }

    /**
     * Only a car summary carries charge details. Returns null when there is no summary or it is of
     * any other type.
     */
    public List<NTCarRouteSummary.ChargeDetail> getChargeDetailList() {
        if(mSummary == null) {
            return null;
        }
        if(mSummary instanceof NTCarRouteSummary == false ) {
            return null;
        }
        return ((NTCarRouteSummary) mSummary).getChargeDetailList();
    }

    /**
     * オフセット距離を指定し、経路上にある座標を返します。
     *
     * @param offsetDist オフセット距離
     * @param subRouteIndex サブルートインデックス
     * @param linkIndex リンクインデックス
     * @return 座標
     */
    public NTGeoLocation getCoordinateFromRouteIndex(double offsetDist, int subRouteIndex, int linkIndex) {
        // Walks forward from the first shape point of the given link, across later links and
        // sub-routes, adding up point-to-point distances. distTracker holds the total up to the
        // current point, and backDistTracker holds the total up to the point before it. When
        // distTracker passes offsetDist, the closer of the two points is returned. Example: offset
        // 100 with cumulative distances 0, 60, 130 gives squared differences 1600 and 900, so the
        // point at 130 is returned. Returns null for invalid indices or when the route ends before
        // the offset is passed.
        if (isValidRouteIndex(subRouteIndex, linkIndex) == false)
            return null;

        NTNvRouteLink link = mRoute.getSubRoute(subRouteIndex).getLink(linkIndex);
        NTGeoLocation location = link.getCoord(0);
        DistanceTracker distTracker = new DistanceTracker(location, offsetDist);
        DistanceTracker backDistTracker = new DistanceTracker(location, offsetDist);

        int subRouteCount = mRoute.getSubRouteCount();
        for (int n = subRouteIndex; n < subRouteCount; ++n) {
            NTNvSubRoute subRoute = mRoute.getSubRoute(n);
            int idx = n == subRouteIndex ? linkIndex : 0;
            if (checkOverDistance(subRoute, idx, distTracker, backDistTracker)) {
                location = computeNearLocation(backDistTracker, distTracker);
                return location;
            }
        }

        return null;
    }

    /**
     * Works on one sub-route, starting at the given link; later sub-routes are entered at link 0
     * by the caller.
     */
    private boolean checkOverDistance(NTNvSubRoute subRoute, int linkIndex, DistanceTracker distTracker, DistanceTracker backDistTracker) {
        int linkCount = subRoute.getLinkCount();
        for (int n = linkIndex; n < linkCount; ++n) {
            NTNvRouteLink link = subRoute.getLink(n);
            if (checkOverDistance(link, distTracker, backDistTracker)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Before each new point, the back tracker advances to the point the main tracker is leaving,
     * so it stays exactly one step behind. A link's first point usually matches the previous
     * link's last point, which adds 0.
     */
    private boolean checkOverDistance(NTNvRouteLink link, DistanceTracker distTracker, DistanceTracker backDistTracker) {
        int coordSize = link.getCoordNum();
        for (int n = 0; n < coordSize; ++n) {
            backDistTracker.addLocation(distTracker.lastLocation);
            if (distTracker.addLocation(link.getCoord(n))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keeps a running distance total from an offset target. addLocation returns true only once the
     * total strictly exceeds the offset, so landing exactly on it does not stop the walk. getDiff
     * gives the squared gap to the offset, or -1 while the total is 0 or less.
     */
    public static final class DistanceTracker {
        public final NTGeoLocation lastLocation = new NTGeoLocation();
        public double totalDistance = 0.0;
        public final double offsetDist;

        public DistanceTracker(NTGeoLocation location, double offsetDist) {
            lastLocation.set(location);
            this.offsetDist = offsetDist;
        }

        public double getDiff() {
            if (totalDistance <= 0.0) {
                return -1.0;
            }

            return Math.pow(totalDistance - offsetDist, 2);
        }

        public boolean addLocation(NTGeoLocation location) {
            int calcDistance = NTLocationUtil.getDistance(lastLocation, location);
            totalDistance += calcDistance;
            lastLocation.set(location);
            return totalDistance > offsetDist;
        }
    }

    /**
     * The first tracker with a positive squared gap beats a -1, and after that only a strictly
     * smaller gap replaces it. Ties keep the earlier tracker: with offset 100, a back total of 80
     * and a main total of 120 both give 400, so the back point is returned.
     */
    private NTGeoLocation computeNearLocation(DistanceTracker... trackers) {
        DistanceTracker tracker = trackers[0];
        double diff = tracker.getDiff();

        for (DistanceTracker t : trackers) {
            double tDiff = t.getDiff();
            if (diff < 0 || (0.0 < tDiff && tDiff < diff)) {
                diff = tDiff;
                tracker = t;
            }
        }

        return tracker.lastLocation;
    }

    /**
     * 指定した路線上の座標からの経由先へのオフセット距離を返します。
     *
     * @param subRouteIndex 現在座標のサブルートインデックス
     * @param linkIndex 現在座標のリンクインデックス
     * @param arrivePointSubRouteIndex 経由先のサブルートインデックス
     * @param arrivePointLinkIndex 経由先のリンクインデックス
     * @return オフセット距離
     */
    public int computeDistanceToRouteIndex(int subRouteIndex, int linkIndex, int arrivePointSubRouteIndex, int arrivePointLinkIndex) {
        // Sums link lengths from the start link, inclusive, to the arrival link, exclusive. The
        // arrival link index may equal its sub-route's link count, which means the whole of that
        // sub-route. Example: start (0,2) and arrival (1,1), where sub-route 0 has 4 links, adds
        // links 2 and 3 of sub-route 0 and link 0 of sub-route 1. Returns -1 for invalid indices
        // or when the arrival lies before the start, and 0 for the same position.
        if (isValidRouteIndex(subRouteIndex, linkIndex) == false)
            return -1;
        if (isValidRouteIndex(arrivePointSubRouteIndex) == false)
            return -1;
        if (arrivePointLinkIndex < 0 || mRoute.getSubRoute(arrivePointSubRouteIndex).getLinkCount() < arrivePointLinkIndex)
            return -1;
        if (subRouteIndex > arrivePointSubRouteIndex)
            return -1;
        if ((subRouteIndex == arrivePointSubRouteIndex) && (linkIndex > arrivePointLinkIndex))
            return -1;

        int distance = 0;
        for (int n = subRouteIndex; n <= arrivePointSubRouteIndex; ++n) {
            NTNvSubRoute subRoute = mRoute.getSubRoute(n);
            int from = n == subRouteIndex ? linkIndex : 0;
            int to = n == arrivePointSubRouteIndex ? arrivePointLinkIndex : subRoute.getLinkCount();
            distance += computeLinksDistance(subRoute, from, to);
        }
        return distance;
    }


    /**
     * 現在の位置からリンク終端までの距離を算出します。
     *
     * @param subRouteIndex 現在座標のサブルートインデックス
     * @param linkIndex 現在座標のリンクインデックス
     * @param coordIndex 現在座標の形状点インデックス
     * @param pos 現在の位置
     * @return 距離
     */
    public int computeDistanceToNextNode(int subRouteIndex, int linkIndex, int coordIndex, NTGeoLocation pos) {
        // Adds the distance from pos to shape point coordIndex, then along each remaining shape
        // point to the end of the link. Example: coordIndex 2 in a link of 4 points gives pos to
        // p2 plus p2 to p3. Points before coordIndex are ignored.
        if (isValidRouteIndex(subRouteIndex, linkIndex, coordIndex) == false)
            return -1;

        NTNvRouteLink link = mRoute.getSubRoute(subRouteIndex).getLink(linkIndex);
        int coordSize = link.getCoordNum();

        int distance = 0;
        NTGeoLocation lastPos = pos;
        for (int n = coordIndex; n < coordSize; ++n) {
            NTGeoLocation location = link.getCoord(n);
            distance += NTLocationUtil.getDistance(lastPos, location);
            lastPos = location;
        }

        return distance;
    }

    /**
     * 現在の位置から経由先座標(sub2, index2)までの所要時間を算出します。
     *
     * @param sub1  現在座標のサブルートインデックス
     * @param index1 現在座標のリンクインデックス
     * @param sub2  経由先座標のサブルートインデックス
     * @param index2 経由先座標のリンクインデックス
     * @return 所要時間
     */
    public int computeTransitTimeToRouteIndex(int sub1, int index1, int sub2, int index2) {
        // Uses the same index rules and the same half-open link range as
        // computeDistanceToRouteIndex, but adds each link's transit time instead of its length.
        if (isValidRouteIndex(sub1, index1) == false)
            return -1;
        if (isValidRouteIndex(sub2) == false)
            return -1;
        if (index2 < 0 || mRoute.getSubRoute(sub2).getLinkCount() < index2)
            return -1;
        if (sub1 > sub2)
            return -1;
        if ((sub1 == sub2) && (index1 > index2))
            return -1;
        int time = 0;
        for (int n = sub1; n <= sub2; ++n) {
            NTNvSubRoute subRoute = mRoute.getSubRoute(n);
            int from = n == sub1 ? index1 : 0;
            int to = n == sub2 ? index2 : subRoute.getLinkCount();
            for (int m = from; m < to; ++m) {
                NTNvRouteLink link = subRoute.getLink(m);
                time += link.getTransitTime();
            }
        }
        return time;
    }

    /**
     * 現在の位置から最近傍のノードまでの距離を算出します。
     *
     * @return 距離値。Integer.MAX_VALUEの場合は不明です。（探索結果がない場合は常に不明）
     */
    public int computeDistanceToNearestNode(NTGeoLocation pos) {
        // Only the first shape point of each link, its start node, is measured. The result stays
        // at Integer.MAX_VALUE when there are no sub-routes or no links.
        int subRouteSize = mRoute.getSubRouteCount();
        int distance = Integer.MAX_VALUE;

        if (subRouteSize == 0) {
            return distance;
        }
        for (int i = 0; i < subRouteSize; i++) {
            NTNvSubRoute subRoute = mRoute.getSubRoute(i);
            int linkSize = subRoute.getLinkCount();
            for (int j = 0; j < linkSize; j++) {
                NTNvRouteLink link = subRoute.getLink(j);
                int ret = NTLocationUtil.getDistance(pos, link.getCoord(0));
                if (distance > ret) {
                    distance = ret;
                }
            }
        }
        return distance;
    }

    /**
     * 現在の位置から指定フロア内の最近傍ノードまでの距離を算出します。
     *
     * @return 距離値。Integer.MAX_VALUEの場合は不明です。
     */
    public int computeDistanceToNearestNodeInFloor(int n, NTGeoLocation location) {
        // Scans the floor segment's links inclusively from its start position to its end position.
        // Sub-routes in the middle are covered from link 0 to their last link. As in
        // computeDistanceToNearestNode, only each link's first shape point is measured.
        NTRouteFloorInfo fi = getFloorInfo(n);
        if (fi == null) {
            //値がありません
            return Integer.MAX_VALUE;
        }

        int distance = Integer.MAX_VALUE;

        int startSubRouteIndex = (int) fi.getStartRoutePosition().getSubRouteIndex();
        int endSubRouteIndex = (int) fi.getEndRoutePosition().getSubRouteIndex();

        for (int i = startSubRouteIndex; i <= endSubRouteIndex; i++) {
            NTNvSubRoute subRoute = mRoute.getSubRoute(i);
            int startLinkIndex;
            int endLinkIndex;
            if (i == startSubRouteIndex) {
                startLinkIndex = (int) fi.getStartRoutePosition().getLinkIndex();
            } else {
                startLinkIndex = 0;
            }
            if (i == endSubRouteIndex) {
                endLinkIndex = (int) fi.getEndRoutePosition().getLinkIndex();
            } else {
                endLinkIndex = subRoute.getLinkCount() - 1;
            }
            for (int j = startLinkIndex; j <= endLinkIndex; j++) {
                NTNvRouteLink link = subRoute.getLink(j);
                int ret = NTLocationUtil.getDistance(location, link.getCoord(0));
                if (distance > ret) {
                    distance = ret;
                }
            }
        }

        return distance;
    }

    /**
     * 指定したレグとリンクに対応する道路IDを取得します。
     *
     * @param subRouteIndex サブルートインデックス
     * @param linkIndex リンクインデックス
     * @return リンクID
     */
    public long getLinkId(int subRouteIndex, int linkIndex) {
        // The value returned as the ID is the link's getLinkIndex, not its position in the
        // sub-route. Returns -1 for invalid indices.
        if (isValidRouteIndex(subRouteIndex, linkIndex) == false)
            return -1;

        NTNvSubRoute subRoute = mRoute.getSubRoute(subRouteIndex);
        NTNvRouteLink link = subRoute.getLink(linkIndex);

        return link.getLinkIndex();
    }

    /**
     * 指定したレグから指定したリンクIDと一致する道路を探し、その道路のリンク番号を取得します。
     *
     * @param linkId 道路ID
     * @param subRouteIndex サブルートインデックス
     * @return リンクインデックス
     */
    public int getMatchingLinkIndex(long linkId, int subRouteIndex) {
        // Linear scan that returns the position of the first link in the sub-route whose
        // getLinkIndex equals linkId, or -1 if none matches or the index is invalid.
        if (isValidRouteIndex(subRouteIndex) == false)
            return -1;

        NTNvSubRoute subRoute = mRoute.getSubRoute(subRouteIndex);
        int linkCount = subRoute.getLinkCount();
        for (int linkIndex = 0; linkIndex < linkCount; ++linkIndex) {
            NTNvRouteLink link = subRoute.getLink(linkIndex);
            if (linkId == link.getLinkIndex()) {
                return linkIndex;
            }
        }

        return -1;
    }

    /**
     * 指定したリンクIDと一致する道路をルート上から探します。
     *
     * @param linkId 道路ID
     * @return サブルートインデックス, リンクインデックス
     */
    public int[] getMatchingRouteIndex(long linkId) {
        // Returns the first match, scanning sub-routes in order, or {-1, -1} when no link matches.
        int subRouteCount = mRoute.getSubRouteCount();
        for (int subRouteIndex = 0; subRouteIndex < subRouteCount; ++subRouteIndex) {
            int linkIndex = getMatchingLinkIndex(linkId, subRouteIndex);

            if (linkIndex >= 0) {
                return new int[]{subRouteIndex, linkIndex};
            }
        }

        return new int[]{-1, -1};
    }

    /**
     * 指定サブルートインデックス及びリンクインデックスの次の道路のインデックスを返します。
     *
     * @param subRouteIndex サブルートインデックス
     * @param linkIndex リンクインデックス
     * @return サブルートインデックス, リンクインデックス
     */
    public int[] getNextRouteIndex(int subRouteIndex, int linkIndex) {
        // Moves to the next link in the same sub-route, or else to link 0 of the next sub-route.
        // Example: (0,2) in a sub-route of 3 links gives (1,0) if sub-route 1 exists, and {-1, -1}
        // otherwise. Invalid input also gives {-1, -1}.
        if (isValidRouteIndex(subRouteIndex, linkIndex) == false)
            return new int[]{-1, -1};

        NTNvSubRoute subRoute = mRoute.getSubRoute(subRouteIndex);
        int linkCount = subRoute.getLinkCount();
        if (linkCount > linkIndex + 1) {
            return new int[]{subRouteIndex, linkIndex + 1};
        }

        int subRouteCount = mRoute.getSubRouteCount();
        if (subRouteCount > subRouteIndex + 1) {
            return new int[]{subRouteIndex + 1, 0};
        } else {
            return new int[]{-1, -1};
        }
    }

    /**
     * 経路と探索条件を含む領域を返します。
     *
     * @return 領域
     */
    public geo.GeoPosition getRegion() {
        // Computed once and cached; a failed native call returns null without caching, so the next
        // call tries again. Requires setRouteSection to have been called first. The comparisons
        // treat top-left as the smaller x and larger y, so the merge keeps the outermost edges
        // from both bounds.
        if (mRegion == null) {
            Point topLeft = new Point();
            Point bottomRight = new Point();
            boolean ret = ndkNvRouteResultGetRegion(mSearchRecordPointer, topLeft, bottomRight);
            if (ret == false)
                return null;
            geo.GeoPosition routeRegion = mRouteSection.getRegion();

            NTGeoLocation topLeftCorner = new NTGeoLocation();
            NTGeoLocation bottomRightCorner = new NTGeoLocation();
            routeRegion.setCorner(1, topLeftCorner);
            routeRegion.setCorner(4, bottomRightCorner);

            if (topLeftCorner.x < topLeft.x) {
                topLeft.x = topLeftCorner.x;
            }
            if (topLeftCorner.y > topLeft.y) {
                topLeft.y = topLeftCorner.y;
            }
            if (bottomRightCorner.x > bottomRight.x) {
                bottomRight.x = bottomRightCorner.x;
            }
            if (bottomRightCorner.y < bottomRight.y) {
                bottomRight.y = bottomRightCorner.y;
            }

            // The center is set as (y, x) midpoints, truncated by integer division, and the span
            // as height then width. Example: top-left (100, 500) and bottom-right (300, 200) give
            // a center of (350, 200) and a span of (300, 200).
            mRegion = new geo.GeoPosition();
            mRegion.center.set((topLeft.y + bottomRight.y) / 2, (topLeft.x + bottomRight.x) / 2);
            mRegion.span.set(topLeft.y - bottomRight.y, bottomRight.x - topLeft.x);
        }

        return new geo.GeoPosition(mRegion);
    }

    /**
     * メッシュに含まれるか否かを判定します。
     *
     * @param meshX    メッシュ座標 X
     * @param meshY    メッシュ座標 Y
     * @param level    メッシュレベル
     * @param meshIdx  メッシュインデックス
     * @param lastSub  最終経路番号
     * @return メッシュに含まれるか否か
     */
    public boolean isInMesh(int meshX, int meshY, int level, int meshIdx, long lastSub) {
        // meshX and meshY go to the native lat and lon parameters, in that order.
        return ndkNvRouteResultIsInMesh(mSearchRecordPointer, meshX, meshY, level, meshIdx, lastSub);
    }

    /**
     * シリアライズしたバイナリデータを返します。
     *
     * @return バイナリデータ
     */
    public byte[] serialize() {
        // Serializes the record behind mSearchRecordPointer; the static deserialize below rebuilds
        // a result object from those bytes natively.
        return ndkNvRouteResultSerialize(mSearchRecordPointer);
    }

    /**
     * バイナリデータからNTNvRouteResultクラスに変換します。
     *
     * @return NTNvRouteResultクラス
     */
    public static NTNvRouteResult deserialize(byte[] binaryData) {
        return ndkNvRouteResultDeserialize(binaryData);
    }

    /**
     * エンジンデータバージョンを返します。
     *
     * @return データバージョン
     */
    public String getEngineVersion() {
        return ndkNvRouteResultGetEngineVersion(mSearchRecordPointer);
    }

    /**
     * mformatデータバージョンを返します。
     *
     * @return データバージョン
     */
    public String getMformatVersion() {
        return ndkNvRouteResultGetMformatVersion(mSearchRecordPointer);
    }

    /**
     * ポインタを取得します。
     *
     * @return ポインタ
     */
    public long getRouteResultPointer() {
        // Returns a pointer that the native side derives from the record handle, not
        // mSearchRecordPointer itself.
        return ndkNvRouteResultGetRouteResultPointer(mSearchRecordPointer);
    }

    /**
     * フロア数を取得します。
     *
     * @return フロア数
     */
    public int getFloorCount() {
        return mRouteFloorInfo.size();
    }

    /**
     * フロア情報を取得します。
     *
     * @param n フロアインデックス
     * @return フロア情報
     */
    public NTRouteFloorInfo getFloorInfo(int n) {
        // n must not be negative. Any n at or beyond getFloorCount returns null.
        return mRouteFloorInfo.size() > n ? mRouteFloorInfo.get(n) : null;
    }


    /**
     * ルートIDを取得します。
     *
     * @return ルートID
     */
    public String getRouteID() {
        return mSummary == null ? "" : mSummary.getRouteId();
    }

    /**
     * 探索識別子を取得します。
     *
     * @return 探索識別子
     */
    public NTRouteSummary.RouteSearchIdentifier getIdentifier() {
        return mSummary == null ? null : mSummary.getIdentifier();
    }

    /**
     * 通過道路情報を取得します。
     *
     * @return 通過道路情報
     */
    public List<NTRouteRoadInfo> getRoutePassedRoads() {
        // The list was built at construction, and callers get a view that cannot be modified.
        return Collections.unmodifiableList(mRouteRoadInfo);
    }

    /**
     * 探索が作成された時刻を取得します。
     *
     * @return 探索が作成された時刻
     */
    public Date getSearchOriginTime() {
        // Reads the departure time from the native route's summary, not from mSummary.
        NTNvRouteSummary summary = getRouteSummary();
        return summary == null ? null : summary.getDepartureTime();
    }

    /**
     * 探索のトランスポートを取得します。
     *
     * @return 探索のトランスポート
     */
    public int getTransport() {
        // Returns -1 without a section, otherwise the numeric code of the section's transport
        // type.
        return mRouteSection == null ? -1 : mRouteSection.getTransportType().code;
    }

    /**
     * 経路チェックに利用するためのパラメータを生成します。
     *
     * @param currentLocMathchRslt 現在位置との照合結果
     * @param identifier 現在の経路の探索条件
     * @return 経路チェック用パラメータ
     */
    public SectionSearchRequest createRouteCheckParameter(NTGuidanceRouteMatchResult currentLocMathchRslt, NTRouteSummary.RouteSearchIdentifier identifier) {
        // Copies the section for its transport type: bicycle, walk, or otherwise car. Returns null
        // when the identifier does not match that type. currentLocMathchRslt must be non-null,
        // because it supplies the sub-route index, link array index and location of the request.
        // Only car sections also get toll IDs, a timestamp and label handling.
        NTRouteSection section = this.mRouteSection;
        if (section == null) {
            return null;
        }

        NTRouteSection checkSection;
        switch (section.getTransportType()) {
            case BICYCLE:
                checkSection = createRerouteBicycleSection(section, identifier);
                break;
            case WALK:
                checkSection = createRerouteWalkSection(section, identifier);
                break;
            default:
                checkSection = createRerouteCarSection(section, identifier);
                break;
        }
        if (checkSection == null) {
            return null;
        }

        SectionSearchRequest checkParameter = new SectionSearchRequest(checkSection, currentLocMathchRslt.getSubRouteIndex(),
                currentLocMathchRslt.getLinkArrayIndex(), getRouteID(), currentLocMathchRslt.createLocation());
        if (checkSection instanceof NTCarSection) {
            NTCarSection carSection = (NTCarSection) checkSection;
            checkParameter.startIndex = carSection.getTollGateID();
            checkParameter.endIndex = carSection.getTollRoadID();
            checkParameter.timestamp = getSearchOriginTime();
            // A byway section keeps its own original ID. A byway-enabled section (value > 0) uses
            // this route's ID as the original. Otherwise the section's original ID is kept and
            // useCache is left as it was.
            if (carSection.isBywayRouteSection()) {
                checkParameter.label = carSection.getOriginalRouteId();
                checkParameter.useCache = true;
            } else if (carSection.getEnableByway() > 0) {
                checkParameter.label = getRouteID();
                checkParameter.useCache = true;
            } else {
                checkParameter.label = carSection.getOriginalRouteId();
            }
        }
        return checkParameter;
    }

    /**
     * 再探索に利用するためのNTRouteSectionを取得します。
     *
     * @param currentLocMathchRslt 現在位置との照合結果
     * @param routeSpotLocation 出発地
     * @param identifier 現在の経路の探索条件
     * @return NTRouteSection 再探索要求Section情報
     */
    public NTRouteSection createRouteSectionForReroute(NTGuidanceRouteMatchResult currentLocMathchRslt, NTRouteSpotLocation routeSpotLocation, NTRouteSummary.RouteSearchIdentifier identifier) {
        // Without an identifier, the one in the current summary is used. The section is copied
        // before its time settings are changed, so mRouteSection keeps its own settings. For
        // walking, the caller's routeSpotLocation is changed in place to allow both directions.
        NTRouteSection rerouteSection = null;
        NTRouteSection section = this.mRouteSection;
        NTRouteSummary summary = this.mSummary;
        if (section == null || summary == null) {
            return null;
        }

        NTRouteSummary.RouteSearchIdentifier reqIdentifier = identifier;
        // 再探索リクエスト時の探索条件
        if (reqIdentifier == null) {
            reqIdentifier = summary.getIdentifier();
        }

        switch (section.getTransportType()) {
            case BICYCLE:
                rerouteSection = createRerouteBicycleSection(section, reqIdentifier);
                if (rerouteSection == null) {
                    return null;
                }
                rerouteSection.setSpecifyTimeType(NTRouteSection.SpecifyType.UNUSED);
                break;
            case WALK:
                rerouteSection = createRerouteWalkSection(section, reqIdentifier);
                if (rerouteSection == null) {
                    return null;
                }
                routeSpotLocation.setBothDirection(true);
                // 出発時刻指定の場合は現在時刻で更新
                if (rerouteSection.getSpecifyTimeType() == NTRouteSection.SpecifyType.DEPATURE) {
                    rerouteSection.setSpecifyTimeDate(Calendar.getInstance().getTime());
                }
                break;
            default:
                rerouteSection = createRerouteCarSection(section, reqIdentifier);
                if (rerouteSection == null) {
                    return null;
                }
                // Car and bicycle reroutes drop the time specification. For cars, force straight
                // is also reset to 0 and vehicle speed to -1.
                rerouteSection.setSpecifyTimeType(NTRouteSection.SpecifyType.UNUSED);
                ((NTCarSection) rerouteSection).setForceStraight(0);
                ((NTCarSection) rerouteSection).setVehicleSpeed(-1);
                break;
        }

        // 再探索のフラグON
        rerouteSection.setRerouteSection(true);

        if (rerouteSection instanceof NTCarSection) {
            NTCarSection carSection = ((NTCarSection) rerouteSection);
            if (carSection.isBywayRouteSection()) {
                // 抜け道探索結果からの再探索の場合
                // 再探索には"抜け道ではない"元経路のルートIDを使用する
                rerouteSection.setRouteIdForReroute(rerouteSection.getOriginalRouteId());
                rerouteSection.setOriginalRouteId(null);
                carSection.setBywayRouteSection(false);
            } else {
                rerouteSection.setRouteIdForReroute(summary.getRouteId());
            }
        } else {
            rerouteSection.setRouteIdForReroute(summary.getRouteId());
        }

        // 出発地点の更新
        rerouteSection.setOriginSpot(routeSpotLocation);

        // 通過した中継地点を削除
        int search = currentLocMathchRslt.getSubRouteIndex();
        // Sub-route index k means k via points have already been passed, so the first via spot is
        // removed k times. Example: index 2 with three via spots leaves only the third. The loop
        // stops early once removeViaSpot reports false.
        for (int i = 0; i < search; i++) {
            if (!rerouteSection.removeViaSpot(0)) {
                break;
            }
        }

        return rerouteSection;
    }

    /**
     * 抜け道探索用の NTRouteSection を取得します。
     *
     * @param currentLocMathchRslt 現在位置との照合結果
     * @param routeSpotLocation    出発地
     * @param identifier           現在の経路の探索条件
     */
    public NTRouteSection createRouteSectionForByway(NTGuidanceRouteMatchResult currentLocMathchRslt, NTRouteSpotLocation routeSpotLocation, NTRouteSummary.RouteSearchIdentifier identifier) {
        // Works only for CAR transport, non-offline summaries and sections that are not already
        // byway sections; any other case returns null. The transport check precedes the cast to
        // NTCarSection. The route ID stored here as the original is what
        // createRouteSectionForReroute later uses for the reroute ID, before it clears the byway
        // mark.
        NTRouteSection section = this.mRouteSection;
        NTRouteSummary summary = this.mSummary;
        if (section == null || summary == null) {
            return null;
        }

        switch (section.getTransportType()) {
            case CAR:
                break;
            default:
                // 車以外では何もしない
                return null;
        }

        if (summary.getCreaterType() == NTRouteSummary.CreateFrom.OFFLINE) {
            // オフラインの検索では何もしない
            return null;
        }

        NTCarSection carSection = (NTCarSection) section;
        if (carSection.isBywayRouteSection()) {
            // すでに抜け道と指定されたルートセクションに対しては処理しない
            return null;
        }

        NTRouteSummary.RouteSearchIdentifier reqIdentifier = identifier;

        // 再探索リクエスト時の探索条件
        if (reqIdentifier == null) {
            reqIdentifier = summary.getIdentifier();
        }

        NTCarSection bywayRerouteSection = createRerouteCarSection(section, reqIdentifier);
        if (bywayRerouteSection == null) {
            return null;
        }

        // 出発地点の更新
        bywayRerouteSection.setOriginSpot(routeSpotLocation);

        // 通過した中継地点を削除
        int subRouteIndex = currentLocMathchRslt.getSubRouteIndex();
        for (int i = 0; i < subRouteIndex; i++) {
            if (bywayRerouteSection.removeViaSpot(0) == false) {
                break;
            }
        }

        // 強制直進と車速の指定を解除
        bywayRerouteSection.setForceStraight(0);
        bywayRerouteSection.setVehicleSpeed(-1);

        // 元経路のルートIDを保持
        bywayRerouteSection.setOriginalRouteId(summary.getRouteId());
        bywayRerouteSection.setBywayRouteSection(true);

        return bywayRerouteSection;
    }

    /**
     * フォローロードのフラグを返します。
     */
    public boolean isFollowRoad() {
        return mIsFollowRoad;
    }


    /**
     * 再探索に利用するための CarRouteSection を生成します。
     */
    private static NTCarSection createRerouteCarSection(NTRouteSection section, NTRouteSummary.RouteSearchIdentifier identifier) {
        // Returns null when either argument is null or of another type. Otherwise it builds a new
        // section from the existing one with the copy constructor and applies the identifier to
        // that new object. The walk and bicycle variants below follow the same pattern.
        NTCarSection carSection = safeCast(NTCarSection.class, section);
        NTCarRouteSummary.CarSearchIdentifier carIdentifier = safeCast(NTCarRouteSummary.CarSearchIdentifier.class, identifier);

        if (carSection == null || carIdentifier == null) {
            return null;
        }

        carSection = new NTCarSection(carSection);
        // identifierから再探索条件を設定
        carSection.setRerouteSearchIdentifier(carIdentifier);
        return carSection;
    }

    /**
     * 再探索に利用するための WalkRouteSection を生成します。
     * 徒歩向けに、identifierを設定
     */
    private static NTWalkSection createRerouteWalkSection(NTRouteSection section, NTRouteSummary.RouteSearchIdentifier identifier) {
        NTWalkSection walkSection = safeCast(NTWalkSection.class, section);
        NTWalkRouteSummary.WalkSearchIdentifier walkIdentifier = safeCast(NTWalkRouteSummary.WalkSearchIdentifier.class, identifier);

        if (walkSection == null || walkIdentifier == null) {
            return null;
        }

        walkSection = new NTWalkSection(walkSection);
        // identifierから識別条件を設定
        walkSection.setRerouteSearchIdentifier(walkIdentifier);
        return walkSection;
    }

    /**
     * 再探索に利用するための BicycleRouteSection を生成します。
     */
    private static NTBicycleSection createRerouteBicycleSection(NTRouteSection section, NTRouteSummary.RouteSearchIdentifier identifier) {
        NTBicycleSection bicycleSection = safeCast(NTBicycleSection.class, section);
        NTBicycleRouteSummary.BicycleSearchIdentifier bicycleIdentifier = safeCast(NTBicycleRouteSummary.BicycleSearchIdentifier.class, identifier);

        if (bicycleSection == null || bicycleIdentifier == null) {
            return null;
        }

        bicycleSection = new NTBicycleSection(bicycleSection);
        bicycleSection.setRerouteSearchIdentifier(bicycleIdentifier);
        return bicycleSection;
    }


    /**
     * nullチェック+castを実行
     */
    private static <T> T safeCast(Class<T> clazz, Object object) {
        // Turns both null and a type mismatch into null, so callers only check null and never see
        // ClassCastException.
        if (object == null) {
            return null;
        }

        try {
            return clazz.cast(object);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * 探索時に計算されたカロリーを取得します
     *
     * @return カロリー
     */
    public double calcCalorie() {
        // The transport code comes from the summary, not the section. Only WALK and BICYCLE sum
        // the energy of every sub-route; any other transport, or no summary, gives 0.
        NTRouteSummary summary = mSummary;
        if (summary == null) {
            return 0d;
        }

        TransportType transportType = TransportType.fromCode(summary.getTransport());
        if (transportType != TransportType.WALK && transportType != TransportType.BICYCLE) {
            return 0d;
        }

        double calorie = 0.0;
        int subRouteCount = mRoute.getSubRouteCount();
        for (int subRouteIndex = 0; subRouteIndex < subRouteCount; ++subRouteIndex) {
            NTNvSubRoute subRoute = mRoute.getSubRoute(subRouteIndex);
            calorie += subRoute.energy;
        }
        return calorie;
    }

    /**
     * 探索条件のセクションを設定します。
     */
    public void setRouteSection(NTRouteSection section) {
        mRouteSection = section;
    }

    /**
     * 経路サマリーを取得
     * @return NTNvRouteSummary
     */
    public NTNvRouteSummary getRouteSummary() {
        return mRoute.getRouteSummary();
    }

    /**
     * 経路作成元を取得
     * @return NTRouteSummary.CreateFrom
     */
    public NTRouteSummary.CreateFrom getCreaterType() {
        return mSummary == null
                ? NTRouteSummary.CreateFrom.UNKNOWN
                : mSummary.getCreaterType();
    }

    /**
     * 探索識別子の優先度を返します
     * @deprecated see {@link #getIdentifier()}
     */
    @Deprecated
    public int getPriority() {
        return mSummary == null
                ? -1
                : mSummary.getIdentifier().getPriority();
    }

    public void setSummary(NTRouteSummary summary) {
        mSummary = summary;
    }

    public NTRouteSummary getSummary() {
        return mSummary;
    }

    public NTRouteSection getRouteSection() {
        return mRouteSection;
    }

    /**
     * 探索詳細情報を返す
     * @return NTRoute探索詳細情報
     */
    public NTNvRoute getTheRoute() {
        return mRoute;
    }

    public void setFollowRoad(boolean isFollowRoad) {
        mIsFollowRoad = isFollowRoad;
    }

    /**
     * The three overloads build on each other: each level checks its own range only after the
     * enclosing level is valid. Sub-route, link and shape-point indices each follow the rule 0 <=
     * index < count.
     */
    private boolean isValidRouteIndex(int subRouteIndex) {
        if (0 <= subRouteIndex && subRouteIndex < mRoute.getSubRouteCount())
            return true;

        return false;
    }

    private boolean isValidRouteIndex(int subRouteIndex, int linkIndex) {
        if (isValidRouteIndex(subRouteIndex) == false)
            return false;

        if (0 <= linkIndex && linkIndex < mRoute.getSubRoute(subRouteIndex).getLinkCount())
            return true;

        return false;
    }

    private boolean isValidRouteIndex(int subRouteIndex, int linkIndex, int coordIndex) {
        if (isValidRouteIndex(subRouteIndex, linkIndex) == false)
            return false;

        if (0 <= coordIndex && coordIndex < mRoute.getSubRoute(subRouteIndex).getLink(linkIndex).getCoordNum())
            return true;

        return false;
    }

    /**
     * Half-open range [from, to), so from equal to to gives 0 and to may equal the link count.
     */
    private int computeLinksDistance(NTNvSubRoute subRoute, int from, int to) {
        int distance = 0;
        for (int n = from; n < to; ++n) {
            NTNvRouteLink link = subRoute.getLink(n);
            distance += link.getLength();
        }
        return distance;
    }
}
