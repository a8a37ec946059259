/*
 * Navigation lambda that, given the directions receiver, returns a destination to the indoor map
 * image screen. The destination is built from the point section's name and the captured station
 * map. The receiver is only null-checked, so the result depends only on the two constructor
 * fields.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailIndoorMapImageInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IndoorMapNavigation extends Lambda implements Function1 {
    public final RouteSection.PointSection pointSection;
    public final RouteSectionStationMap stationMap;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        return new NavigationDirections.ToRouteDetailIndoorMapImage(new RouteDetailIndoorMapImageInputArg(pointSection.name, stationMap));
    }

    public IndoorMapNavigation(RouteSection.PointSection pointSection, RouteSectionStationMap stationMap) {
        super(1);
        this.pointSection = pointSection;
        this.stationMap = stationMap;
    }
}
