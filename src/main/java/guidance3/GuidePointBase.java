/*
 * Abstract base for one guide point of a route guidance result, holding copies of that point's
 * geometry, naming, road-type and roadside data. The constructor looks up the point's info by
 * index and hands it to the subclass's fillFromInfo, which fills every other field. toString lists
 * all fields under fixed labels in a stable order for logging.
 */
package guidance3;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.guidance.NTTrafficRegulationInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.guidance.GuidanceRoadType;
import names.DistrictName;

public abstract class GuidePointBase {
    /**
     * Position of this point in the guidance result; it is the only field the base class assigns
     * itself, and it never changes.
     */
    public final int index;
    public List<Integer> guidePointTypes;
    public int subRouteIndex;
    public int linkIndex;
    public int nodeId;
    public NTGeoLocation location;
    public int altitude;
    public int angleIn;
    public int angleOut;
    public GuidanceRoadType inRoadType;
    public GuidanceRoadType outRoadType;
    /**
     * Taken from the info's distance value; toString labels it in metres.
     */
    public int distanceFromPrevPoint;
    public int travelTimeFromPrevPoint;
    public int nextTravelingDirection;
    public int gateWayType;
    public int areaId;
    public int buildingId;
    public int floorId;
    public boolean isIndoor;
    public IntersectionName intersectionName;
    public RoadName roadName;
    public DistrictName districtName;
    public boolean hasSignal;
    public int highwayUpDown;
    public int stairUpDown;
    public NTGpInfo.NTLaneInfo laneInfo;
    public NTGpInfo.NTLaneInfo expressWayLaneInfo;
    public ArrayList<NTGpInfo.NTLandmarkInfo> landmarks;
    public NTGpInfo.NTSAPAInfo sapaInfo;
    public NTGpInfo.NTSpeedCameraInfo speedCameraInfo;
    public NTGpInfo.NTSlopeInfo slopeInfo;
    public NTGpInfo.NTTollGateInfo tollgateInfo;
    public NTGpInfo.NTTrafficInfo trafficInfo;
    public NTGpInfo.NTIntermittentTrafficInfo intermittentTrafficInfo;
    public NTGpInfo.NTAccidentPointInfo accidentPointInfo;
    public NTGpInfo.NTScenicRouteInfo scenicRouteInfo;
    public NTTrafficRegulationInfo trafficRegulationInfo;
    public boolean hasMomentaryStopLine;
    public int distanceToMomentaryStopLine;
    public List<NTGpInfo.NTStopLineInfo> stopLineList;
    public NTGpInfo.MaxSpeedInfo maxSpeedInfo;
    public List<NTGpInfo.MaxSpeedInfo> maxSpeedInfoList;
    public NTGpInfo.NTFloodInfo floodInfo;
    public int zone30Type;
    public NTGpInfo.NTRestPlanInfo restPlanInfo;
    public NTGpInfo.NTRestrictionInfo restrictionInfo;
    public NTGpInfo.NTPoliceTrapInfo policeTrapInfo;
    public NTGpInfo.NTRailwayCrossingInfo railwayCrossingInfo;
    public int narrowRoadType;
    public List<NTGpInfo.NTNoEntryInfo> noEntryList;
    public List<NTGpInfo.NTCurveInfo> curveList;
    public List<NTGeoLocation> signalSpotList;
    public List<NTGpInfo.NTWeatherDisasterInfo> weatherDisasterList;
    public List<NTGpInfo.NTRestrictionRegulationInfo> restrictionRegulationInfoList;
    public List<NTGpInfo.NTLiveCameraInfo> liveCameraList;
    public List<NTGpInfo.NTCrosswalkInfo> crosswalkList;
    public NTGpInfo.NTGuideImageInfo guideImageInfo;
    public int signboardImageId;
    public int etcSignImageId;
    public boolean isExpressWayGuide;
    public boolean isExpressWayGuideNext;
    /**
     * Copied from the info's own target flag; unlike isShow, it needs no lookup against
     * neighbouring points.
     */
    public boolean isTarget;
    public boolean isShow;

    /**
     * Fails fast when the result has no info at this index, so no instance ever exists with its
     * fields left unfilled.
     */
    public GuidePointBase(
            final int index,
            final NTNvGuidanceResult result
    ) {
        final NTGpInfo info = result.getGpInfo(index);
        if (info != null) {
            // The index is assigned before fillFromInfo runs because implementations read it, for
            // example to look up travel time from the previous point.
            this.index = index;
            this.fillFromInfo(info, result);
        } else {
            throw new IllegalArgumentException("No NTGpInfo for the specified index. index = " + index);
        }
    }

    @Override
    public final String toString() {
        // A LinkedHashMap keeps insertion order, so the printed keys always appear in the order of
        // the put calls below; the double braces create an anonymous subclass whose initializer
        // fills the map.
        return new LinkedHashMap<String, Object>() {{
            put("GuidePointTypes", guidePointTypes);
            put("Index", index);
            put("SubRouteIndex", subRouteIndex);
            put("LinkIndex", linkIndex);
            put("NodeId", nodeId);
            put("Location", location);
            put("Altitude", altitude);
            put("AngleIn(degree)", angleIn);
            put("AngleOut(degree)", angleOut);
            put("InRoadType", inRoadType);
            put("OutRoadType", outRoadType);
            put("DistanceFromPrevPoint(m)", distanceFromPrevPoint);
            put("TravelTimeFromPrevPoint(m)", travelTimeFromPrevPoint);
            put("NextTravelingDirection", nextTravelingDirection);
            put("GateWayType", gateWayType);
            put("AreaId", areaId);
            put("BuildingId", buildingId);
            put("FloorId", floorId);
            put("isIndoor", isIndoor);
            put("IntersectionName", intersectionName);
            put("RoadName", roadName);
            put("DistrictName", districtName);
            put("hasSignal", hasSignal);
            put("HighwayUpDown", highwayUpDown);
            put("StairUpDown", stairUpDown);
            put("LaneInfo", laneInfo);
            put("ExpressWayLaneInfo", expressWayLaneInfo);
            put("Landmarks", landmarks);
            put("SAPAInfo", sapaInfo);
            put("SpeedCameraInfo", speedCameraInfo);
            put("SlopeInfo", slopeInfo);
            put("TollgateInfo", tollgateInfo);
            put("TrafficInfo", trafficInfo);
            put("IntermittentTrafficInfo", intermittentTrafficInfo);
            put("AccidentPointInfo", accidentPointInfo);
            put("ScenicRouteInfo", scenicRouteInfo);
            put("TrafficRegulationInfo", trafficRegulationInfo);
            put("hasMomentaryStopLine", hasMomentaryStopLine);
            put("DistanceToMomentaryStopLine", distanceToMomentaryStopLine);
            put("StopLineList", stopLineList);
            put("MaxSpeedInfo", maxSpeedInfo);
            put("MaxSpeedInfoList", maxSpeedInfoList);
            put("FloodInfo", floodInfo);
            put("Zone30Type", zone30Type);
            put("RestPlanInfo", restPlanInfo);
            put("RestrictionInfo", restrictionInfo);
            put("PoliceTrapInfo", policeTrapInfo);
            put("RailwayCrossingInfo", railwayCrossingInfo);
            put("NarrowRoadType", narrowRoadType);
            put("NoEntryList", noEntryList);
            put("CurveList", curveList);
            put("SignalSpotList", signalSpotList);
            put("GuideImageInfo", guideImageInfo);
            // Adds just the image id next to the full image info, using -1 when there is no image
            // info so the key is always present.
            put("GuideImageId", guideImageInfo == null ? -1 : guideImageInfo.getId());
            put("SignboardImageId", signboardImageId);
            put("EtcSignImageId", etcSignImageId);
            put("isExpressWayGuide", isExpressWayGuide);
            put("isExpressWayGuideNext", isExpressWayGuideNext);
            put("isTarget", isTarget);
            put("isShow", isShow);
        }}.toString();
    }

    /**
     * Called from inside the base constructor, before any subclass field initializer or
     * constructor body runs, so implementations must depend only on their arguments and the
     * already-set index.
     */
    public abstract void fillFromInfo(NTGpInfo info, NTNvGuidanceResult result);
}
