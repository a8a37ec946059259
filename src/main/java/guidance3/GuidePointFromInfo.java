/*
 * Fills a guide point's fields from one NTGpInfo and its surrounding guidance result. Most values
 * are copied directly from the info. Some are derived: road categories become a highway/local
 * flag, and optional names become name objects with empty strings standing in for missing parts.
 * Two values, travel time and the isShow flag, come from asking the result about this point's
 * index relative to the previous one.
 */
package guidance3;

import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;

import app.guidance.GuidanceRoadType;
import names.DistrictName;

public final class GuidePointFromInfo extends GuidePointBase {
    public GuidePointFromInfo(
            final int index,
            final NTNvGuidanceResult result
    ) {
        // All filling happens in the base constructor through fillFromInfo, so this constructor
        // adds no work of its own.
        super(index, result);
    }

    @Override
    public final void fillFromInfo(
            final NTGpInfo info,
            final NTNvGuidanceResult result
    ) {
        guidePointTypes = info.getGuidePointTypes();
        subRouteIndex = info.getSubRouteIndex();
        linkIndex = info.getLinkIndex();
        nodeId = info.getNode();
        location = info.getLocation();
        altitude = info.getHeight();
        angleIn = info.getAngleIn();
        angleOut = info.getAngleOut();
        final GuidanceRoadType hw = GuidanceRoadType.HIGHWAY;
        final GuidanceRoadType lc = GuidanceRoadType.LOCAL;
        // Only the EXPRESS category maps to HIGHWAY; every other category, including any
        // unexpected one, maps to LOCAL.
        inRoadType = (info.getRoadCategoryIn() == NTCarRoadCategory.EXPRESS) ? hw : lc;
        outRoadType = (info.getRoadCategoryOut() == NTCarRoadCategory.EXPRESS) ? hw : lc;
        distanceFromPrevPoint = info.getDistance();
        // Travel time is read from the result for the span from the previous index to this one;
        // for the first point the first argument is -1.
        travelTimeFromPrevPoint = result.getTravelTime(index - 1, index);
        nextTravelingDirection = info.getGuideDirection();
        gateWayType = info.getGatewayType();
        areaId = info.getAreaID();
        buildingId = info.getBuildingID();
        floorId = info.getFloorID();
        isIndoor = info.isIndoor();
        // Each of the four name parts is null-checked twice, once for the missing name object and
        // once for a missing string, and either case becomes an empty string in the
        // IntersectionName.
        final String ins = (info.getIntersectionName() == null) ? null : info.getIntersectionName().getName();
        final String ink = (info.getIntersectionName() == null) ? null : info.getIntersectionName().getNameKana();
        final String nums = (info.getIntersectionNumbering() == null) ? null : info.getIntersectionNumbering().getName();
        final String numk = (info.getIntersectionNumbering() == null) ? null : info.getIntersectionNumbering().getNameKana();
        intersectionName = new IntersectionName(
                (ins == null) ? "" : ins,
                (ink == null) ? "" : ink,
                (nums == null) ? "" : nums,
                (numk == null) ? "" : numk
        );
        final String spaceName = "";
        final String js = (info.getOfficialRoadName() == null) ? null : info.getOfficialRoadName().getName();
        final String jk = (info.getOfficialRoadName() == null) ? null : info.getOfficialRoadName().getNameKana();
        final String ps = (info.getPopularRoadName() == null) ? null : info.getPopularRoadName().getName();
        final String pk = (info.getPopularRoadName() == null) ? null : info.getPopularRoadName().getNameKana();
        final String ns = (info.getExpresswayNumbering() == null) ? null : info.getExpresswayNumbering().getName();
        final String nk = (info.getExpresswayNumbering() == null) ? null : info.getExpresswayNumbering().getNameKana();
        // The road name is built only from the official road name, and a missing official name
        // becomes the empty spaceName.
        roadName = new RoadName(
                (js == null) ? spaceName : js
        );
        final String ds = (info.getDistrictName() == null) ? null : info.getDistrictName().getName();
        final String dk = (info.getDistrictName() == null) ? null : info.getDistrictName().getNameKana();
        // Like the intersection name, a missing district name object or string becomes an empty
        // string, so DistrictName always receives two non-null values.
        districtName = new DistrictName(
                (ds == null) ? spaceName : ds,
                (dk == null) ? spaceName : dk
        );
        hasSignal = info.hasSignal();
        highwayUpDown = info.getHighwayUpDown();
        stairUpDown = info.getStairUpDown();
        laneInfo = info.getLaneInfo();
        expressWayLaneInfo = info.getExpressWayLaneInfo();
        landmarks = info.getLandmarkInfo();
        sapaInfo = info.getSAPAInfo();
        speedCameraInfo = info.getSpeedCameraInfo();
        slopeInfo = info.getSlopeInfo();
        tollgateInfo = info.getTollGateInfo();
        info.getTollGateLaneInfo();
        trafficInfo = info.getTrafficInfo();
        intermittentTrafficInfo = info.getIntermittentTrafficInfo();
        accidentPointInfo = info.getAccidentPointInfo();
        scenicRouteInfo = info.getScenicRouteInfo();
        trafficRegulationInfo = info.getTrafficRegulationInfo();
        hasMomentaryStopLine = info.hasStopLine();
        distanceToMomentaryStopLine = info.getDistanceToStopLine();
        stopLineList = info.getStopLineList();
        maxSpeedInfo = info.getMaxSpeedInfo();
        maxSpeedInfoList = info.getMaxSpeedList();
        floodInfo = info.getFloodInfo();
        zone30Type = info.getZone30Type();
        restPlanInfo = info.getRestPlanInfo();
        restrictionInfo = info.getRestrictionInfo();
        policeTrapInfo = info.getPoliceTrapInfo();
        railwayCrossingInfo = info.getRailwayCrossingInfo();
        narrowRoadType = info.getNarrowRoadType();
        noEntryList = info.getNoEntryList();
        curveList = info.getCurveList();
        signalSpotList = info.getSignalSpotList();
        weatherDisasterList = info.getWeatherDisasterList();
        info.getHookTurnInfo();
        restrictionRegulationInfoList = info.getRestrictionRegulationInfoList();
        liveCameraList = info.getLiveCameraList();
        crosswalkList = info.getCrosswalkList();
        info.isWrongEntryPoint();
        info.getParkingRestrictionInfo();
        guideImageInfo = info.getGuideImageInfo();
        signboardImageId = info.getRoadSignboardId();
        etcSignImageId = info.getEtcSignImageId();
        isExpressWayGuide = info.isExpressWayGuide();
        isExpressWayGuideNext = info.isExpressWayGuideNext();
        isTarget = info.isTarget();
        // True only when asking the result for the next shown point after the previous index
        // returns this point's own index; for index 5, the call with 4 must return 5.
        isShow = (index == result.getNextShowGpIndex(index - 1));
        // queried but not stored
        info.getRoadAlertLevel(NTGpInfo.RoadAlert.Type.WIDTH);
        info.getRoadAlertLevel(NTGpInfo.RoadAlert.Type.HEIGHT);
        info.getRoadAlertLevel(NTGpInfo.RoadAlert.Type.TURN_ANGLE);
        info.getOfficialRoadId();
        info.getPopularRoadId();
    }
}
