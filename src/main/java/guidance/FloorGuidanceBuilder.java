/*
 * Builds the indoor-route map markers for one walking section. The input pairs the section's
 * position among walking sections with its route result and guide points. The code walks the route
 * floor by floor, emitting a start marker, floor-change markers, transfer markers (gateway,
 * escalator, elevator, stairs or slope) and an end marker. The captured NavigationRoutes supplies
 * the matching NavigationRoute, whose outdoor floors, gateway names and collected locations label
 * and shape each marker. The index must count only NTWalkSection sections in the order of
 * NavigationRoutes.sections, or the wrong route is used or the lookup throws.
 */
package guidance;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTWalkSection;
import guidance3.GuidePointBase;
import guidance3.GuidePointFromInfo;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.map4.MarkerData;
import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;
import guidance3.IntersectionName;

import java.util.ArrayList;
import java.util.List;

public final class FloorGuidanceBuilder extends Lambda<List<MarkerData>> implements Function1<IndexedValue<Pair<RouteResultHolder, List<GuidePointFromInfo>>>, List<MarkerData>> {
    /**
     * Read on each invoke to rebuild the list of walking sections, so it reflects the sections at
     * call time.
     */
    public final NavigationRoutes $guidanceSource;

    public FloorGuidanceBuilder(NavigationRoutes navigationRoutes) {
        super(1);
        this.$guidanceSource = navigationRoutes;
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<MarkerData> invoke(IndexedValue<Pair<RouteResultHolder, List<GuidePointFromInfo>>> indexedValue) {
        Intrinsics.checkNotNullParameter(indexedValue, "<name for destructuring parameter 0>");
        int walkIndex = indexedValue.component1();
        Pair<RouteResultHolder, List<GuidePointFromInfo>> routeAndGuidePoints = indexedValue.component2();
        NavigationRoutes guidanceSource = this.$guidanceSource;
        // Only walking sections are counted when resolving the route index
        ArrayList<NavigationRoute> walkRoutes = new ArrayList<>();
        for (NavigationRoute route : guidanceSource.sections) {
            if (route.routeSection instanceof NTWalkSection) {
                walkRoutes.add(route);
            }
        }
        // ArrayList.get throws IndexOutOfBoundsException when walkIndex is not below the number of
        // walking sections.
        NavigationRoute navigationRoute = walkRoutes.get(walkIndex);
        RouteResultHolder resultHolder = routeAndGuidePoints.component1();
        List<GuidePointFromInfo> list = routeAndGuidePoints.component2();
        // With zero floors the loop never runs and an empty list is returned.
        int floorCount = resultHolder.routeResult.getFloorCount();
        ListBuilder<MarkerData> arrayListBuilder = new ListBuilder<>();
        // Index of the last floor; that floor gets no transfer marker because there is no next
        // floor to reach.
        int i = floorCount - 1;
        // Example with three indoor floors: floor 0 gets a start and a transfer marker, floor 1 a
        // floor-change and a transfer marker, and floor 2 a floor-change marker plus an end marker
        // if this is the last walking section.
        for (int nextInt = 0; nextInt < floorCount; nextInt++) {
            NTRouteFloorInfo currentFloorInfo = resultHolder.routeResult.getFloorInfo(nextInt);
            NTGeoLocation startLocation = currentFloorInfo.getStartLocation();
            Intrinsics.checkNotNullExpressionValue(startLocation, "currentFloorInfo.startLocation");
            NTGeoLocation endLocation = currentFloorInfo.getEndLocation();
            Intrinsics.checkNotNullExpressionValue(endLocation, "currentFloorInfo.endLocation");
            NTFloorData floorData = currentFloorInfo.getFloorData();
            // The start marker goes only on the first floor, and only when that floor is indoor or
            // has no floor data; an outdoor first floor gets none.
            if (nextInt == 0 && (floorData == null || floorData.isIndoor())) {
                arrayListBuilder.add(new MarkerData.IndoorRouteMarkerData.StartingPointOfIndoorRouteMarkerData(startLocation, floorData));
            }
            if (nextInt > 0) {
                NTNvGuidanceResult guidanceResult = resultHolder.guidanceResult;
                // The guide point that ends the previous floor supplies the arrival name; without
                // a guidance result the index is -1 and getOrNull gives null.
                GuidePointBase guidePointBase = CollectionsKt.getOrNull(list, guidanceResult != null ? guidanceResult.getEndGpIndexOfFloor(nextInt - 1) : -1);
                IntersectionName intersection;
                String arrivalName = (guidePointBase != null && (intersection = guidePointBase.intersectionName) != null) ? intersection.name : null;
                // An indoor floor or one without floor data gets no arrival name. An outdoor floor
                // gets one only when it starts where the route's last outdoor floor starts, and
                // then the previous gateway's name replaces the guide point's name when it is set.
                if (!(floorData == null || floorData.isIndoor())) {
                    NTRouteFloorInfo lastOutdoorFloor = navigationRoute.getLastOutdoorFloor();
                    if (Intrinsics.areEqual(lastOutdoorFloor != null ? lastOutdoorFloor.getStartLocation() : null, startLocation)) {
                        String prevGateway = navigationRoute.prevGatewayAndWalkDirection;
                        if (prevGateway != null) {
                            arrivalName = prevGateway;
                        }
                    } else {
                        arrivalName = null;
                    }
                } else {
                    arrivalName = null;
                }
                // The floor-change marker sits at this floor's start but carries the previous
                // floor's info, collected path and end location.
                NTRouteFloorInfo floorInfo = resultHolder.routeResult.getFloorInfo(nextInt - 1);
                Intrinsics.checkNotNullExpressionValue(floorInfo, "previousRouteFloorInfo");
                List<NTGeoLocation> previousFloorPath = navigationRoute.collectRouteLocations(floorInfo);
                NTGeoLocation previousEndLocation = floorInfo.getEndLocation();
                arrayListBuilder.add(new MarkerData.IndoorRouteMarkerData.ChangedFloorMarkerData(startLocation, floorData, previousFloorPath, floorInfo, previousEndLocation, arrivalName));
            }
            if (nextInt != i) {
                NTRouteFloorInfo nextFloorInfo = resultHolder.routeResult.getFloorInfo(nextInt + 1);
                NTNvGuidanceResult guidanceResult = resultHolder.guidanceResult;
                // The guide point that ends this floor decides the transfer marker's type; -1 when
                // there is no guidance result.
                int nextGpFromIndex = guidanceResult != null ? guidanceResult.getEndGpIndexOfFloor(nextInt) : -1;
                GuidePointBase guidePointBase = CollectionsKt.getOrNull(list, nextGpFromIndex);
                IntersectionName intersection;
                String gpIntersection = (guidePointBase != null && (intersection = guidePointBase.intersectionName) != null) ? intersection.name : null;
                // Mirror of the arrival rule. Only an outdoor floor that ends where the route's
                // first outdoor floor ends keeps a name, and the next gateway's name replaces the
                // guide point's name when it is set.
                if (!(floorData == null || floorData.isIndoor())) {
                    NTRouteFloorInfo firstOutdoorFloor = navigationRoute.getFirstOutdoorFloor();
                    if (Intrinsics.areEqual(firstOutdoorFloor != null ? firstOutdoorFloor.getEndLocation() : null, endLocation)) {
                        String nextGateway = navigationRoute.nextGateway;
                        if (nextGateway != null) {
                            gpIntersection = nextGateway;
                        }
                    } else {
                        gpIntersection = null;
                    }
                } else {
                    gpIntersection = null;
                }
                // A null next floor info leaves both the next start location and the next path
                // null in the marker.
                NTGeoLocation nextStartLocation = nextFloorInfo != null ? nextFloorInfo.getStartLocation() : null;
                List<NTGeoLocation> nextFloorPath = nextFloorInfo != null ? navigationRoute.collectRouteLocations(nextFloorInfo) : null;
                MarkerData.IndoorRouteMarkerData floorChangeMarkerData;
                // Without a guide point index the transfer is always a plain gateway marker.
                if (nextGpFromIndex <= -1) {
                    floorChangeMarkerData = new MarkerData.IndoorRouteMarkerData.GatewayMarkerData(endLocation, floorData, nextFloorPath, nextFloorInfo, nextStartLocation, gpIntersection);
                } else {
                    List<Integer> guidePointTypes = list.get(nextGpFromIndex).guidePointTypes;
                    Intrinsics.checkNotNullExpressionValue(guidePointTypes, "gpInfo.guidePointTypes");
                    Integer guidePointType = CollectionsKt.firstOrNull(guidePointTypes);
                    // Only the first guide point type counts: 35 gives an escalator marker, 36 an
                    // elevator, 34 stairs and 39 a slope, while any other or missing type gives a
                    // gateway.
                    floorChangeMarkerData = guidePointType == null || guidePointType.intValue() != 35
                            ? guidePointType == null || guidePointType.intValue() != 36
                            ? guidePointType == null || guidePointType.intValue() != 34
                            ? guidePointType == null || guidePointType.intValue() != 39
                            ? new MarkerData.IndoorRouteMarkerData.GatewayMarkerData(endLocation, floorData, nextFloorPath, nextFloorInfo, nextStartLocation, gpIntersection)
                            : new MarkerData.IndoorRouteMarkerData.SlopeMarkerData(endLocation, floorData, nextFloorPath, nextFloorInfo, nextStartLocation, gpIntersection)
                            : new MarkerData.IndoorRouteMarkerData.StairsMarkerData(endLocation, floorData, nextFloorPath, nextFloorInfo, nextStartLocation, gpIntersection)
                            : new MarkerData.IndoorRouteMarkerData.ElevatorMarkerData(endLocation, floorData, nextFloorPath, nextFloorInfo, nextStartLocation, gpIntersection)
                            : new MarkerData.IndoorRouteMarkerData.EscalatorMarkerData(endLocation, floorData, nextFloorPath, nextFloorInfo, nextStartLocation, gpIntersection);
                }
                arrayListBuilder.add(floorChangeMarkerData);
            }
            // The end marker goes only on the last floor of the last walking section, and only
            // when that floor is indoor or has no floor data.
            if (walkIndex == walkRoutes.size() - 1 && nextInt == i && (currentFloorInfo.getFloorData() == null || currentFloorInfo.getFloorData().isIndoor())) {
                arrayListBuilder.add(new MarkerData.IndoorRouteMarkerData.EndingPointOfIndoorRouteMarkerData(endLocation, floorData));
            }
        }
        // build turns the builder into a read-only list, so callers cannot add markers to the
        // result.
        return CollectionsKt.build(arrayListBuilder);
    }
}
