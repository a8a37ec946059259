/*
 * Builds a platform marker at the end location of a given floor. When the section after the given
 * index is a public transport one, its search parameters are attached. A null floor gives null.
 * The captured NavigationRoutes is read on each call.
 */
package guidance;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.map4.MarkerData;
import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRouteSummary;
import navi.guidance.NavigationRoutes;
import app.navigation.model.SearchSection;

public final class NextFloorMapper extends Lambda<MarkerData.PlatformMarkerData> implements Function2<Integer, NTRouteFloorInfo, MarkerData.PlatformMarkerData> {
    public final NavigationRoutes $resolver;

    public NextFloorMapper(NavigationRoutes navigationRoutes) {
        super(2);
        this.$resolver = navigationRoutes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final MarkerData.PlatformMarkerData invoke(Integer index, NTRouteFloorInfo nTRouteFloorInfo) {
        // index is a position in NavigationRoutes.sections; a null index throws on unboxing.
        int i = index.intValue();
        if (nTRouteFloorInfo != null) {
            NTGeoLocation endLocation = nTRouteFloorInfo.getEndLocation();
            Intrinsics.checkNotNullExpressionValue(endLocation, "lastFloorInfo.endLocation");
            NTFloorData floorData = nTRouteFloorInfo.getFloorData();
            // The following section supplies the parameters. getOrNull gives null past the end, so
            // with 3 sections an index of 2 looks up position 3 and gets no parameters.
            NavigationRoute navigationRoute = CollectionsKt.getOrNull(this.$resolver.sections, i + 1);
            NavigationRouteSummary navigationRouteSummary;
            SearchSection routeSectionParameter = (navigationRoute != null && (navigationRouteSummary = navigationRoute.navigationRouteSummary) != null) ? navigationRouteSummary.routeSectionParameter : null;
            // Any parameter that is not a public transport one is dropped, so the cast below only
            // sees that type or null.
            if (!(routeSectionParameter instanceof SearchSection.PublicTransportSearchSection)) {
                routeSectionParameter = null;
            }
            return new MarkerData.PlatformMarkerData(endLocation, floorData, (SearchSection.PublicTransportSearchSection) routeSectionParameter);
        }
        return null;
    }
}
