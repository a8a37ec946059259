/*
 * Converts one indexed pair of RouteSpotRequest and NTRouteSection, as RouteSectionFlattener
 * produces, into a ViaMarkerData placed at the request's first spot location. The marker carries
 * the section's index and the section itself, which keeps it tied to its leg of the route.
 * ViaMarker is built from this data.
 */
package guidance;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteSpotRequest;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.map4.MarkerData;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViaSpotMarkerMapper extends Lambda implements Function1 {
    public static final ViaSpotMarkerMapper INSTANCE = new ViaSpotMarkerMapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        MarkerData.ViaMarkerData viaMarkerData;
        IndexedValue indexedGuidePoint = (IndexedValue) item;
        Intrinsics.checkNotNullParameter(indexedGuidePoint, "<name for destructuring parameter 0>");
        int index = indexedGuidePoint.getIndex();
        Pair pair = (Pair) indexedGuidePoint.getValue();
        RouteSpotRequest routeSpotRequest = (RouteSpotRequest) pair.getFirst();
        NTRouteSection nTRouteSection = (NTRouteSection) pair.getSecond();
        NTRouteSpotLocation firstSpot = routeSpotRequest.getFirstSpot();
        NTGeoLocation geoLocation;
        // Yields null when the request has no first spot or that spot has no location, so callers
        // must drop nulls. Otherwise index 0, for example, gives a ViaMarkerData at that location
        // with index 0.
        if (!(firstSpot == null || (geoLocation = firstSpot.getLocation()) == null)) {
            viaMarkerData = new MarkerData.ViaMarkerData(geoLocation, index, nTRouteSection);
        } else {
            viaMarkerData = null;
        }
        return viaMarkerData;
    }

    public ViaSpotMarkerMapper() {
        super(1);
    }
}
