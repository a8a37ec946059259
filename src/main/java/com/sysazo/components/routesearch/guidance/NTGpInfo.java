/*
 * Exposes one guide point of a native guidance result to Java through a long handle. Every getter
 * passes the handle to its own native method and returns the answer, and nothing is cached, so
 * each call reads the native data again. Int and boolean getters pass native values through
 * unchanged, and object getters may return null. List getters turn a native array into a new
 * ArrayList and give an empty list when the array is null. The nested classes carry the values
 * those calls return, and RoadAlert.Type reaches native code as its ordinal.
 */
package com.sysazo.components.routesearch.guidance;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * [案内]案内ポイント1件の情報です。情報はネイティブの案内結果が保持し、このクラスはその案内ポイントのハンドルを持ちます。
 */
public class NTGpInfo {

    /**
     * ランドマーク情報です。ネイティブ側が作成します。
     */
    public static class NTLandmarkInfo {

        private final String mName;

        private final String mGuidanceId;

        private final NTGeoLocation mLocation;

        /**
         * Keeps the three values as passed, with no null checks and no copies, so getLocation
         * returns the same NTGeoLocation reference that was given here.
         */
        public NTLandmarkInfo(String name, String guidanceId, NTGeoLocation location) {
            mName = name;
            mGuidanceId = guidanceId;
            mLocation = location;
        }

        public String getName() {
            return mName;
        }

        /**
         * ランドマークのアイコン("land_" + ID)を引くIDです。
         */
        public String getGuidanceId() {
            return mGuidanceId;
        }

        public NTGeoLocation getLocation() {
            return mLocation;
        }
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTLaneInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTSAPAInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTSpeedCameraInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTSlopeInfo {

        /**
         * Raw slope code as given by the native side; nothing here checks its range, so a value
         * outside the ranges described on getSlopeType passes through as is.
         */
        private final int mSlopeType;

        public NTSlopeInfo(int slopeType) {
            mSlopeType = slopeType;
        }

        /**
         * 坂の種別です(1〜3は上り、4〜6は下り)。
         */
        public int getSlopeType() {
            return mSlopeType;
        }
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTTollGateInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTTrafficInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTIntermittentTrafficInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTAccidentPointInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTScenicRouteInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTStopLineInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class MaxSpeedInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTFloodInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTRestPlanInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTRestrictionInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTPoliceTrapInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTRailwayCrossingInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTNoEntryInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTCurveInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTWeatherDisasterInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTRestrictionRegulationInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTLiveCameraInfo {
    }

    /**
     * ネイティブ側が作成する案内ポイントの付帯情報です。
     */
    public static class NTCrosswalkInfo {
    }

    /**
     * 案内画像情報です。ネイティブ側が作成します。
     */
    public static class NTGuideImageInfo {

        /**
         * Id of the guide image, stored and returned unchanged; this class neither checks it nor
         * loads anything with it.
         */
        private final int mId;

        public NTGuideImageInfo(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }
    }

    /**
     * 道路の注意喚起(幅・高さ・曲がり角度)です。
     */
    public static final class RoadAlert {

        /**
         * getRoadAlertLevel sends ordinal() to native code, so the order of these constants is
         * part of the interface: WIDTH goes as 0, HEIGHT as 1 and TURN_ANGLE as 2. Reordering or
         * inserting a constant changes which alert native code is asked about.
         */
        public enum Type {
            WIDTH,
            HEIGHT,
            TURN_ANGLE
        }
    }

    /**
     * 案内結果内の案内ポイントのハンドル。案内結果が解放されると無効です。
     */
    private final long mHandle;

    /**
     * Each native method below takes the guide point handle as its first argument and reads one
     * property from the guidance result behind it. The Java side keeps no state of its own, so
     * every getter built on these is only as valid as the handle.
     */
    private native NTLandmarkInfo[] ndkNvGpInfoGetLandmarkInfo(long handle);

    /**
     * Returns the type codes as a primitive array; getGuidePointTypes boxes them and turns a null
     * array into an empty list.
     */
    private native int[] ndkNvGpInfoGetGuidePointTypes(long handle);

    private native int ndkNvGpInfoGetRoadCategoryIn(long handle);

    private native int ndkNvGpInfoGetRoadCategoryOut(long handle);

    private native int ndkNvGpInfoGetSubRouteIndex(long handle);

    private native int ndkNvGpInfoGetLinkIndex(long handle);

    private native int ndkNvGpInfoGetNode(long handle);

    private native int ndkNvGpInfoGetHeight(long handle);

    private native int ndkNvGpInfoGetAngleIn(long handle);

    private native int ndkNvGpInfoGetAngleOut(long handle);

    private native int ndkNvGpInfoGetDistance(long handle);

    private native int ndkNvGpInfoGetGuideDirection(long handle);

    private native int ndkNvGpInfoGetGatewayType(long handle);

    private native int ndkNvGpInfoGetAreaID(long handle);

    private native int ndkNvGpInfoGetBuildingID(long handle);

    private native int ndkNvGpInfoGetFloorID(long handle);

    private native int ndkNvGpInfoGetHighwayUpDown(long handle);

    private native int ndkNvGpInfoGetStairUpDown(long handle);

    private native int ndkNvGpInfoGetDistanceToStopLine(long handle);

    private native int ndkNvGpInfoGetZone30Type(long handle);

    private native int ndkNvGpInfoGetNarrowRoadType(long handle);

    private native int ndkNvGpInfoGetHookTurnInfo(long handle);

    private native int ndkNvGpInfoGetRoadSignboardId(long handle);

    private native int ndkNvGpInfoGetEtcSignImageId(long handle);

    private native int ndkNvGpInfoGetOfficialRoadId(long handle);

    private native int ndkNvGpInfoGetPopularRoadId(long handle);

    private native boolean ndkNvGpInfoIsIndoor(long handle);

    private native boolean ndkNvGpInfoHasSignal(long handle);

    private native boolean ndkNvGpInfoHasStopLine(long handle);

    private native boolean ndkNvGpInfoIsWrongEntryPoint(long handle);

    private native boolean ndkNvGpInfoIsExpressWayGuide(long handle);

    private native boolean ndkNvGpInfoIsExpressWayGuideNext(long handle);

    private native boolean ndkNvGpInfoIsTarget(long handle);

    private native NTGeoLocation ndkNvGpInfoGetLocation(long handle);

    /**
     * The six name accessors all return NTGuideName, each through a separate native call, so one
     * name being null says nothing about the others.
     */
    private native NTGuideName ndkNvGpInfoGetIntersectionName(long handle);

    private native NTGuideName ndkNvGpInfoGetIntersectionNumbering(long handle);

    private native NTGuideName ndkNvGpInfoGetOfficialRoadName(long handle);

    private native NTGuideName ndkNvGpInfoGetPopularRoadName(long handle);

    private native NTGuideName ndkNvGpInfoGetExpresswayNumbering(long handle);

    private native NTGuideName ndkNvGpInfoGetDistrictName(long handle);

    /**
     * Three native calls return NTLaneInfo: this one, the expressway one and the toll gate one.
     * Callers must use the matching getter, since the type alone does not tell them apart.
     */
    private native NTLaneInfo ndkNvGpInfoGetLaneInfo(long handle);

    private native NTLaneInfo ndkNvGpInfoGetExpressWayLaneInfo(long handle);

    private native NTSAPAInfo ndkNvGpInfoGetSAPAInfo(long handle);

    private native NTSpeedCameraInfo ndkNvGpInfoGetSpeedCameraInfo(long handle);

    private native NTSlopeInfo ndkNvGpInfoGetSlopeInfo(long handle);

    private native NTTollGateInfo ndkNvGpInfoGetTollGateInfo(long handle);

    private native NTLaneInfo ndkNvGpInfoGetTollGateLaneInfo(long handle);

    private native NTTrafficInfo ndkNvGpInfoGetTrafficInfo(long handle);

    private native NTIntermittentTrafficInfo ndkNvGpInfoGetIntermittentTrafficInfo(long handle);

    private native NTAccidentPointInfo ndkNvGpInfoGetAccidentPointInfo(long handle);

    private native NTScenicRouteInfo ndkNvGpInfoGetScenicRouteInfo(long handle);

    private native NTTrafficRegulationInfo ndkNvGpInfoGetTrafficRegulationInfo(long handle);

    private native MaxSpeedInfo ndkNvGpInfoGetMaxSpeedInfo(long handle);

    private native NTFloodInfo ndkNvGpInfoGetFloodInfo(long handle);

    private native NTRestPlanInfo ndkNvGpInfoGetRestPlanInfo(long handle);

    /**
     * General and parking restrictions both come back as NTRestrictionInfo, from separate native
     * calls.
     */
    private native NTRestrictionInfo ndkNvGpInfoGetRestrictionInfo(long handle);

    private native NTPoliceTrapInfo ndkNvGpInfoGetPoliceTrapInfo(long handle);

    private native NTRailwayCrossingInfo ndkNvGpInfoGetRailwayCrossingInfo(long handle);

    private native NTRestrictionInfo ndkNvGpInfoGetParkingRestrictionInfo(long handle);

    private native NTGuideImageInfo ndkNvGpInfoGetGuideImageInfo(long handle);

    /**
     * The list accessors return arrays that may be null; the public list getters make a new list
     * from them.
     */
    private native NTStopLineInfo[] ndkNvGpInfoGetStopLineList(long handle);

    private native MaxSpeedInfo[] ndkNvGpInfoGetMaxSpeedList(long handle);

    private native NTNoEntryInfo[] ndkNvGpInfoGetNoEntryList(long handle);

    private native NTCurveInfo[] ndkNvGpInfoGetCurveList(long handle);

    private native NTGeoLocation[] ndkNvGpInfoGetSignalSpotList(long handle);

    private native NTWeatherDisasterInfo[] ndkNvGpInfoGetWeatherDisasterList(long handle);

    private native NTRestrictionRegulationInfo[] ndkNvGpInfoGetRestrictionRegulationInfoList(long handle);

    private native NTLiveCameraInfo[] ndkNvGpInfoGetLiveCameraList(long handle);

    private native NTCrosswalkInfo[] ndkNvGpInfoGetCrosswalkList(long handle);

    /**
     * type is RoadAlert.Type.ordinal(), 0 to 2, as sent by getRoadAlertLevel.
     */
    private native int ndkNvGpInfoGetRoadAlertLevel(long handle, int type);

    /**
     * Only stores the handle: nothing is checked or read until a getter runs, and this object
     * never frees the guide point it refers to.
     */
    public NTGpInfo(long handle) {
        mHandle = handle;
    }

    /**
     * この案内ポイントのランドマーク情報を返します。ない場合は空のリストです。
     */
    public ArrayList<NTLandmarkInfo> getLandmarkInfo() {
        // A null array from native code stands for no landmarks.
        NTLandmarkInfo[] landmarks = ndkNvGpInfoGetLandmarkInfo(mHandle);
        // The array is wrapped by Arrays.asList and copied into a new ArrayList, so the caller
        // gets a resizable list that does not write through to the array. This getter is declared
        // to return ArrayList, while the other list getters return List.
        return landmarks == null ? new ArrayList<NTLandmarkInfo>() : new ArrayList<>(Arrays.asList(landmarks));
    }

    /**
     * 案内ポイント種別の一覧を返します。
     */
    public List<Integer> getGuidePointTypes() {
        int[] types = ndkNvGpInfoGetGuidePointTypes(mHandle);
        // Each int is boxed into the list in the order native code gave it; for example types {3,
        // 7} become [3, 7], and a null array leaves the list empty.
        List<Integer> list = new ArrayList<>();
        if (types != null) {
            for (int type : types) {
                list.add(type);
            }
        }
        return list;
    }

    public NTCarRoadCategory getRoadCategoryIn() {
        // The native int becomes an enum through NTCarRoadCategory.getName; getRoadCategoryIn and
        // getRoadCategoryOut use the same mapping on two different native values.
        return NTCarRoadCategory.getName(ndkNvGpInfoGetRoadCategoryIn(mHandle));
    }

    public NTCarRoadCategory getRoadCategoryOut() {
        return NTCarRoadCategory.getName(ndkNvGpInfoGetRoadCategoryOut(mHandle));
    }

    public int getSubRouteIndex() {
        // This and the int getters that follow return the native value with no mapping. Any
        // sentinel for a missing value, and any unit, is whatever native code uses.
        return ndkNvGpInfoGetSubRouteIndex(mHandle);
    }

    public int getLinkIndex() {
        return ndkNvGpInfoGetLinkIndex(mHandle);
    }

    public int getNode() {
        return ndkNvGpInfoGetNode(mHandle);
    }

    public int getHeight() {
        return ndkNvGpInfoGetHeight(mHandle);
    }

    public int getAngleIn() {
        return ndkNvGpInfoGetAngleIn(mHandle);
    }

    public int getAngleOut() {
        return ndkNvGpInfoGetAngleOut(mHandle);
    }

    public int getDistance() {
        return ndkNvGpInfoGetDistance(mHandle);
    }

    public int getGuideDirection() {
        return ndkNvGpInfoGetGuideDirection(mHandle);
    }

    public int getGatewayType() {
        return ndkNvGpInfoGetGatewayType(mHandle);
    }

    /**
     * Area, building and floor ids each come from their own native call and are not checked
     * against one another here.
     */
    public int getAreaID() {
        return ndkNvGpInfoGetAreaID(mHandle);
    }

    public int getBuildingID() {
        return ndkNvGpInfoGetBuildingID(mHandle);
    }

    public int getFloorID() {
        return ndkNvGpInfoGetFloorID(mHandle);
    }

    public int getHighwayUpDown() {
        return ndkNvGpInfoGetHighwayUpDown(mHandle);
    }

    public int getStairUpDown() {
        return ndkNvGpInfoGetStairUpDown(mHandle);
    }

    public int getDistanceToStopLine() {
        return ndkNvGpInfoGetDistanceToStopLine(mHandle);
    }

    public int getZone30Type() {
        return ndkNvGpInfoGetZone30Type(mHandle);
    }

    public int getNarrowRoadType() {
        return ndkNvGpInfoGetNarrowRoadType(mHandle);
    }

    public int getHookTurnInfo() {
        return ndkNvGpInfoGetHookTurnInfo(mHandle);
    }

    public int getRoadSignboardId() {
        return ndkNvGpInfoGetRoadSignboardId(mHandle);
    }

    public int getEtcSignImageId() {
        return ndkNvGpInfoGetEtcSignImageId(mHandle);
    }

    public int getOfficialRoadId() {
        return ndkNvGpInfoGetOfficialRoadId(mHandle);
    }

    public int getPopularRoadId() {
        return ndkNvGpInfoGetPopularRoadId(mHandle);
    }

    /**
     * Boolean getters pass the native flag straight through. hasStopLine, getDistanceToStopLine
     * and getStopLineList each make their own native call, so none of the three is derived from
     * another here.
     */
    public boolean isIndoor() {
        return ndkNvGpInfoIsIndoor(mHandle);
    }

    public boolean hasSignal() {
        return ndkNvGpInfoHasSignal(mHandle);
    }

    public boolean hasStopLine() {
        return ndkNvGpInfoHasStopLine(mHandle);
    }

    public boolean isWrongEntryPoint() {
        return ndkNvGpInfoIsWrongEntryPoint(mHandle);
    }

    public boolean isExpressWayGuide() {
        return ndkNvGpInfoIsExpressWayGuide(mHandle);
    }

    public boolean isExpressWayGuideNext() {
        return ndkNvGpInfoIsExpressWayGuideNext(mHandle);
    }

    public boolean isTarget() {
        return ndkNvGpInfoIsTarget(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTGeoLocation getLocation() {
        // Unlike the list getters, the object getters from here on add no null handling, so a
        // caller that dereferences the result must check it first.
        return ndkNvGpInfoGetLocation(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTGuideName getIntersectionName() {
        return ndkNvGpInfoGetIntersectionName(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTGuideName getIntersectionNumbering() {
        return ndkNvGpInfoGetIntersectionNumbering(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTGuideName getOfficialRoadName() {
        return ndkNvGpInfoGetOfficialRoadName(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTGuideName getPopularRoadName() {
        return ndkNvGpInfoGetPopularRoadName(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTGuideName getExpresswayNumbering() {
        return ndkNvGpInfoGetExpresswayNumbering(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTGuideName getDistrictName() {
        return ndkNvGpInfoGetDistrictName(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTLaneInfo getLaneInfo() {
        // The lane lists of the general road, the expressway and the toll gate are read
        // separately, so a guide point may have any mix of them.
        return ndkNvGpInfoGetLaneInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTLaneInfo getExpressWayLaneInfo() {
        return ndkNvGpInfoGetExpressWayLaneInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTSAPAInfo getSAPAInfo() {
        return ndkNvGpInfoGetSAPAInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTSpeedCameraInfo getSpeedCameraInfo() {
        return ndkNvGpInfoGetSpeedCameraInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTSlopeInfo getSlopeInfo() {
        return ndkNvGpInfoGetSlopeInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTTollGateInfo getTollGateInfo() {
        return ndkNvGpInfoGetTollGateInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTLaneInfo getTollGateLaneInfo() {
        return ndkNvGpInfoGetTollGateLaneInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTTrafficInfo getTrafficInfo() {
        return ndkNvGpInfoGetTrafficInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTIntermittentTrafficInfo getIntermittentTrafficInfo() {
        return ndkNvGpInfoGetIntermittentTrafficInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTAccidentPointInfo getAccidentPointInfo() {
        return ndkNvGpInfoGetAccidentPointInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTScenicRouteInfo getScenicRouteInfo() {
        return ndkNvGpInfoGetScenicRouteInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTTrafficRegulationInfo getTrafficRegulationInfo() {
        return ndkNvGpInfoGetTrafficRegulationInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public MaxSpeedInfo getMaxSpeedInfo() {
        return ndkNvGpInfoGetMaxSpeedInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTFloodInfo getFloodInfo() {
        return ndkNvGpInfoGetFloodInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTRestPlanInfo getRestPlanInfo() {
        return ndkNvGpInfoGetRestPlanInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTRestrictionInfo getRestrictionInfo() {
        // Shares its return type with getParkingRestrictionInfo, so a caller that handles both
        // must keep track of which getter it called.
        return ndkNvGpInfoGetRestrictionInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTPoliceTrapInfo getPoliceTrapInfo() {
        return ndkNvGpInfoGetPoliceTrapInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTRailwayCrossingInfo getRailwayCrossingInfo() {
        return ndkNvGpInfoGetRailwayCrossingInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTRestrictionInfo getParkingRestrictionInfo() {
        return ndkNvGpInfoGetParkingRestrictionInfo(mHandle);
    }

    /**
     * ない場合はnullです。
     */
    public NTGuideImageInfo getGuideImageInfo() {
        return ndkNvGpInfoGetGuideImageInfo(mHandle);
    }

    /**
     * ない場合は空のリストです。
     */
    public List<NTStopLineInfo> getStopLineList() {
        // Follows the same pattern as getLandmarkInfo: a null array gives a fresh empty list on
        // each call, and otherwise the array is copied into a new ArrayList the caller may change
        // freely.
        NTStopLineInfo[] items = ndkNvGpInfoGetStopLineList(mHandle);
        return items == null ? new ArrayList<NTStopLineInfo>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * ない場合は空のリストです。
     */
    public List<MaxSpeedInfo> getMaxSpeedList() {
        MaxSpeedInfo[] items = ndkNvGpInfoGetMaxSpeedList(mHandle);
        // Both this list and getMaxSpeedInfo hold MaxSpeedInfo, but they come from separate native
        // calls, so the single value need not appear in the list.
        return items == null ? new ArrayList<MaxSpeedInfo>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * ない場合は空のリストです。
     */
    public List<NTNoEntryInfo> getNoEntryList() {
        NTNoEntryInfo[] items = ndkNvGpInfoGetNoEntryList(mHandle);
        return items == null ? new ArrayList<NTNoEntryInfo>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * ない場合は空のリストです。
     */
    public List<NTCurveInfo> getCurveList() {
        NTCurveInfo[] items = ndkNvGpInfoGetCurveList(mHandle);
        return items == null ? new ArrayList<NTCurveInfo>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * ない場合は空のリストです。
     */
    public List<NTGeoLocation> getSignalSpotList() {
        // Signal spots come back as bare locations with no wrapper type, so the list holds
        // NTGeoLocation objects directly.
        NTGeoLocation[] items = ndkNvGpInfoGetSignalSpotList(mHandle);
        return items == null ? new ArrayList<NTGeoLocation>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * ない場合は空のリストです。
     */
    public List<NTWeatherDisasterInfo> getWeatherDisasterList() {
        NTWeatherDisasterInfo[] items = ndkNvGpInfoGetWeatherDisasterList(mHandle);
        return items == null ? new ArrayList<NTWeatherDisasterInfo>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * ない場合は空のリストです。
     */
    public List<NTRestrictionRegulationInfo> getRestrictionRegulationInfoList() {
        NTRestrictionRegulationInfo[] items = ndkNvGpInfoGetRestrictionRegulationInfoList(mHandle);
        return items == null ? new ArrayList<NTRestrictionRegulationInfo>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * ない場合は空のリストです。
     */
    public List<NTLiveCameraInfo> getLiveCameraList() {
        NTLiveCameraInfo[] items = ndkNvGpInfoGetLiveCameraList(mHandle);
        return items == null ? new ArrayList<NTLiveCameraInfo>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * ない場合は空のリストです。
     */
    public List<NTCrosswalkInfo> getCrosswalkList() {
        // Like every list getter, this runs the native method again and builds a new list on each
        // call, so two calls never return the same list object.
        NTCrosswalkInfo[] items = ndkNvGpInfoGetCrosswalkList(mHandle);
        return items == null ? new ArrayList<NTCrosswalkInfo>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * 指定した種別の道路注意喚起のレベルを返します。
     */
    public int getRoadAlertLevel(RoadAlert.Type type) {
        // Sends the constant's ordinal, so TURN_ANGLE goes as 2, and returns the level native code
        // gives for it without mapping.
        return ndkNvGpInfoGetRoadAlertLevel(mHandle, type.ordinal());
    }
}
