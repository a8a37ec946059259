/*
 * Builds the destination for the indoor map image screen from a point section and a station map
 * captured at construction.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.PointSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailIndoorMapImageInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Its receiver type is NavGraphDirections.Companion, unlike the classes built on
 * NavigationDirections.Directions, so it fits navigate calls made with the graph companion.
 */
public final class SearchFromHereIndoorMapNavigation extends Lambda<Object> implements Function1<NavGraphDirections.Companion, Object> {
    public final PointSection pointSection;
    public final RouteSectionStationMap stationMap;

    public SearchFromHereIndoorMapNavigation(PointSection pointSection, RouteSectionStationMap routeSectionStationMap) {
        super(1);
        this.pointSection = pointSection;
        this.stationMap = routeSectionStationMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavGraphDirections.Companion navCompanion) {
        NavGraphDirections.Companion receiver = navCompanion;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        // Only the point's name goes into the argument, alongside the station map. The navigation
        // receiver is checked for null but not otherwise used.
        return new NavGraphDirections.ToRouteDetailIndoorMapImage(new RouteDetailIndoorMapImageInputArg(this.pointSection.name, this.stationMap));
    }
}
