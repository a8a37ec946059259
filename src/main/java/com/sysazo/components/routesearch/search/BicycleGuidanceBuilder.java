/*
 * Builds the query for a bicycle route search on top of the shared route parameters. Both build
 * methods return null for any section that is not an NTBicycleSection; otherwise they call
 * buildBicycleGuidance and read the result back from the inherited params field.
 * buildBicycleGuidance resets the query and lets the superclass add the common parameters. It then
 * appends the guidance version and an optional restore direction, and collects the bicycle
 * settings in a list. That list is joined into the single rsp1 parameter last.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;

import app.network.headers.RouteRequestContext;
import app.util3.UrlBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 自転車経路の検索クエリを組み立てるクラス
 */
public final class BicycleGuidanceBuilder extends RouteUrlBuilder {

    @Override
    public final String buildQueryString(final NTRouteSection section, final SectionSearchRequest request, final RouteGuidanceDispatcher.RouteCheckType options,
            final int routeIndex, final boolean isRouteCheckSection, final boolean isRerouteSection, final boolean initialSearch, final boolean isSectionParts, final NTGuideLanguage language, final NTDatum datum) {
        // instanceof is false for a null section too, so a null section also returns null rather
        // than failing.
        if (!(section instanceof NTBicycleSection)) {
            return null;
        }
        buildBicycleGuidance(section, request, options, routeIndex, isRouteCheckSection, isRerouteSection, initialSearch, isSectionParts, language, datum);
        // Returns only the query part of params, while buildQuery returns the whole params object
        // through toString.
        return this.params.query;
    }
    
    @Override
    public final String buildQuery(final NTRouteSection section, final SectionSearchRequest request, final RouteGuidanceDispatcher.RouteCheckType options,
            final int routeIndex, final boolean isRouteCheckSection, final boolean isRerouteSection, final boolean initialSearch, final boolean isSectionParts, final NTGuideLanguage language, final NTDatum datum) {
        if (!(section instanceof NTBicycleSection)) {
            return null;
        }
        buildBicycleGuidance(section, request, options, routeIndex, isRouteCheckSection, isRerouteSection, initialSearch, isSectionParts, language, datum);
        // Same build as buildQueryString, but the result is the full string form of params rather
        // than just its query text.
        return this.params.toString();
    }
    
    public final void buildBicycleGuidance(final NTRouteSection section, final SectionSearchRequest request, final RouteGuidanceDispatcher.RouteCheckType options,
            final int routeIndex, final boolean isRouteCheckSection, final boolean isRerouteSection, final boolean initialSearch, final boolean isSectionParts, final NTGuideLanguage language, final NTDatum datum) {
        // The same default road type is passed to both joinEnumValues calls below, so the general
        // priorities and the car avoidance priorities are joined the same way.
        final RoadType2 DEFAULT_ROAD_TYPE = RoadType2.DEFAULT;
        
        // The query is emptied before anything is added, so text from an earlier build on the same
        // builder is not carried into this one.
        this.params.query = "";
        
        // Common parameters go in first, so they come before the bicycle version and rsp1 in the
        // built query.
        super.addCommonParams(section, options, isRouteCheckSection, isRerouteSection, initialSearch, isSectionParts, language, datum);
        
        // 自転車ガイダンスのバージョン
        this.params.appendParam("bicycle_guidance_version", "1");
        
        // This method is public and does not check the type itself, so calling it directly with a
        // non-bicycle section throws ClassCastException here.
        final NTBicycleSection bicycleSection = (NTBicycleSection) section;
        
        // rsp1
        final ArrayList<String> rsp = new ArrayList<String>();
        
        // rsp1 : 交通機関
        final int trans = 4;
        // The transport mode is fixed at 4 for every bicycle search.
        rsp.add(UrlBuilder.buildKey("trans", trans, 3));
        
        // rsp1 : 優先条件
        final List<RoadType2> priorityList = bicycleSection.getPriorityList();
        rsp.add(UrlBuilder.buildSuffixedKey("priority", 
                joinEnumValues(priorityList, DEFAULT_ROAD_TYPE), 3));
        
        // rsp1 : 自転車速度
        rsp.add(UrlBuilder.buildKey("speed", bicycleSection.getSpeed(), 3));
        
        // rsp1 : 除外する自転車走行空間
        final Collection<RouteFeatureFlag> unrecognizedCyclingSpaceTypes = bicycleSection.getUnrecognizedCyclingSpaceTypes();
        // The key is added only when at least one space type is excluded. The flags are summed, so
        // excluded types with flags 1 and 4 send 5.
        if (unrecognizedCyclingSpaceTypes.size() > 0) {
            int exceptCyclingSpace = 0;
            for (final RouteFeatureFlag except : unrecognizedCyclingSpaceTypes) {
                exceptCyclingSpace += except.flag;
            }
            rsp.add(UrlBuilder.buildKey("except_cycling_space", exceptCyclingSpace, 3));
        }
        
        // rsp1 : 周回ルート
        addRoundRouteParams(rsp, bicycleSection.getRoundRouteParam());
            
        // rsp1 : 自転車車種
        final PedestrianVehicleType bicycleType = bicycleSection.getBicycleType();
        // The vehicle type is sent only when it differs from NORMAL, so a normal bicycle adds no
        // key.
        if (bicycleType != PedestrianVehicleType.NORMAL) {
            rsp.add(UrlBuilder.buildKey("bicycle_vehicle_type", bicycleType.getValue(), 3));
        }
        
        // rsp1 : 区間情報
        addSectionParams(rsp, section, request, isRouteCheckSection);
        
        // 形状点復元用の方向
        final ReturnDirection startDir = bicycleSection.getShapePointsRestoreRouteDir();
        // The restore direction is a top-level parameter rather than part of rsp1, and it is sent
        // only when the direction is not NONE.
        if (startDir != ReturnDirection.NONE) {
            this.params.appendIntParam("restored_route_direction",
                startDir.getValue());
        }
        
        final ArrayList<RoadType2> avoidPriority = new ArrayList<RoadType2>();
        // rsp1 : 車迂回優先
        final int avoid = bicycleSection.getCarTrafficAvoidanceLevel();
        // Avoidance applies only for a positive level. Priorities that isEnabledPriority rejects
        // are dropped. Both keys are added only when at least one priority remains, so a level of
        // 2 with no enabled priorities sends neither.
        if (avoid > 0) {
            final List<RoadType2> avoidanceList = bicycleSection.getCarTrafficAvoidancePriorities();
            for (final RoadType2 type : avoidanceList) {
                if (bicycleSection.isEnabledPriority(type)) {
                    avoidPriority.add(type);
                }
            }
            if (avoidPriority.size() > 0) {
                final int level = avoid;
                rsp.add(UrlBuilder.buildSuffixedKey("car_traffic_avoidance_priority",
                        joinEnumValues(avoidPriority, DEFAULT_ROAD_TYPE), 3));
                rsp.add(UrlBuilder.buildKey("car_traffic_avoidance", level, 3));
            }
        }
        
        // All collected rsp entries are joined into rsp1, which is appended after every other
        // parameter of this build.
        this.params.appendParam("rsp1", UrlBuilder.joinStrings(rsp, 2));
    }
    
    public BicycleGuidanceBuilder(RouteRequestContext context) {
        super(context);
    }
    
}
