/*
 * Turns one indexed Pair of NavigationRoute and NTNvRouteResult, as NavigationRouteIndexer yields,
 * into a read-only list of MarkerData for the map. The NavigationRoutes held from construction
 * gives the section count, which decides whether this route is the last, and the multi-entrance
 * info for the destination. The move type and first transport name go into the transfer marker.
 * Gateway strings are attached only when an outdoor floor edge coincides exactly with the route
 * result's first or last coordinate.
 */
package guidance;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionSpotMultipleEntranceInfo;
import com.sysazo.local.sysazo.domainmodel.route.section.SpotEntrance;

import app.map4.MarkerData;

import app.navigation.model.SearchSection;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.collections.IndexedValue;

import kotlin.NoWhenBranchMatchedException;

import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one route's markers in a fixed order. A transfer marker at the first coordinate comes
 * first. Arrival and entrance markers follow when the index is the last section, then a doorway
 * marker.
 */
public final class RouteMarkerBuilder extends Lambda implements Function1 {
    /**
     * Whole set of routes, read for sections.size() and multiEntrance and not modified here.
     */
    public final NavigationRoutes $routeSource;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        MoveType moveType;
        IndexedValue indexedGuidePoint = (IndexedValue) item;
        Intrinsics.checkNotNullParameter(indexedGuidePoint, "<name for destructuring parameter 0>");
        int index = indexedGuidePoint.getIndex();
        Pair pair = (Pair) indexedGuidePoint.getValue();
        NavigationRoute navigationRoute = (NavigationRoute) pair.getFirst();
        NTNvRouteResult nTNvRouteResult = (NTNvRouteResult) pair.getSecond();
        NTRouteSection nTRouteSection = navigationRoute.routeSection;
        NavigationRoutes navigationRoutes = this.$routeSource;
        // Markers are appended in order, and that order is kept in the returned list.
        ListBuilder arrayListBuilder = new ListBuilder();
        SearchSection searchSection = navigationRoute.navigationRouteSummary.routeSectionParameter;
        String str = null;
        // Only public transport sections carry a first transport name; for bicycle, car and walk
        // sections it stays null.
        boolean isPublicTransport = searchSection instanceof SearchSection.PublicTransportSearchSection;
        SearchSection.PublicTransportSearchSection publicTransportSearchSection = (SearchSection.PublicTransportSearchSection) (!isPublicTransport ? null : searchSection);
        if (publicTransportSearchSection != null) {
            str = publicTransportSearchSection.firstTransportName;
        }
        // Public transport takes its MoveType from the section's moveSection, the other three
        // kinds map to fixed types, and any other SearchSection subtype throws
        // NoWhenBranchMatchedException.
        if (isPublicTransport) {
            moveType = ((SearchSection.PublicTransportSearchSection) searchSection).moveSection.getMove();
        } else if (searchSection instanceof SearchSection.BicycleSearchSection) {
            moveType = MoveType.BICYCLE;
        } else if (searchSection instanceof SearchSection.CarSearchSection) {
            moveType = MoveType.CAR;
        } else if (searchSection instanceof SearchSection.WalkSearchSection) {
            moveType = MoveType.WALK;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String gatewayAndWalkDirection = null;
        // The previous gateway text is passed on only when the first outdoor floor starts exactly
        // at the route result's first coordinate; with no outdoor floor the comparison is against
        // null and the text stays null.
        if (navigationRoute.prevGatewayAndWalkDirection != null) {
            NTRouteFloorInfo firstOutdoorFloor = navigationRoute.getFirstOutdoorFloor();
            if (Intrinsics.areEqual(firstOutdoorFloor != null ? firstOutdoorFloor.getStartLocation() : null, nTNvRouteResult.getFirstCoord())) {
                gatewayAndWalkDirection = navigationRoute.prevGatewayAndWalkDirection;
            }
        }
        NTGeoLocation firstCoord = nTNvRouteResult.getFirstCoord();
        // The transfer marker needs a non-null first coordinate; a null one fails here and no list
        // is returned.
        Intrinsics.checkNotNullExpressionValue(firstCoord, "firstCoord");
        arrayListBuilder.add(new MarkerData.RouteSectionTransferMarkerData(firstCoord, moveType, index, nTRouteSection, str, gatewayAndWalkDirection));
        // Only the final section gets destination markers. E.g. with 3 sections, index 2 adds them
        // and indexes 0 and 1 do not.
        if (index == navigationRoutes.sections.size() - 1) {
            RouteSectionSpotMultipleEntranceInfo entranceInfo = navigationRoutes.multiEntrance;
            NTGeoLocation nTGeoLocation;
            // The arrival position prefers multiEntrance.spotLocation. If that info or its
            // location is missing, it falls back to the destination spot's first location, and
            // with neither no arrival marker is added.
            if (entranceInfo == null || (nTGeoLocation = entranceInfo.spotLocation) == null) {
                NTRouteSpotLocation destinationLocation = nTRouteSection.getDestinationSpot().getFirstSpot();
                if (destinationLocation != null) {
                    nTGeoLocation = destinationLocation.getLocation();
                } else {
                    nTGeoLocation = null;
                }
            }
            if (nTGeoLocation != null) {
                arrayListBuilder.add(new MarkerData.ArrivalMarkerData(nTGeoLocation));
            }
            // Entrance markers are added for every listed entrance whichever source gave the
            // arrival position, so a multiEntrance with a null spotLocation still contributes its
            // entrances.
            RouteSectionSpotMultipleEntranceInfo routeSectionSpotMultipleEntranceInfo = navigationRoutes.multiEntrance;
            if (routeSectionSpotMultipleEntranceInfo != null) {
                Iterable entrances = routeSectionSpotMultipleEntranceInfo.entrances;
                if (entrances != null) {
                    for (SpotEntrance spotEntrance : (Iterable<SpotEntrance>) entrances) {
                        arrayListBuilder.add(new MarkerData.SpotEntranceMarkerData(spotEntrance.location));
                    }
                }
            }
        }
        // A doorway marker needs a next gateway and a last outdoor floor that ends exactly at the
        // route result's last coordinate; its floor data may be null.
        if (navigationRoute.nextGateway != null) {
            NTRouteFloorInfo lastOutdoorFloor = navigationRoute.getLastOutdoorFloor();
            if (Intrinsics.areEqual(lastOutdoorFloor != null ? lastOutdoorFloor.getEndLocation() : null, nTNvRouteResult.getLastCoord())) {
                NTGeoLocation lastCoord = nTNvRouteResult.getLastCoord();
                Intrinsics.checkNotNullExpressionValue(lastCoord, "routeResult.lastCoord");
                NTRouteFloorInfo floorInfo = navigationRoute.getLastOutdoorFloor();
                NTFloorData floorData = floorInfo != null ? floorInfo.getFloorData() : null;
                String gateway = navigationRoute.nextGateway;
                if (gateway == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                arrayListBuilder.add(new MarkerData.DoorwayMarkerData(lastCoord, floorData, gateway));
            }
        }
        // Returns the builder's contents as a read-only list.
        return CollectionsKt.build(arrayListBuilder);
    }

    public RouteMarkerBuilder(NavigationRoutes navigationRoutes) {
        super(1);
        this.$routeSource = navigationRoutes;
    }
}
