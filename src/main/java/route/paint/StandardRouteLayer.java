/*
 * Route overlay drawn as a LocationRouteLayer; its one constructor takes selected-locations route
 * data and forwards every argument unchanged to RouteOverlay.
 */
package route.paint;

import android.content.Context;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.route4.LocationRouteLayer;

public final class StandardRouteLayer extends RouteOverlay<LocationRouteLayer> {
    public StandardRouteLayer(Context context, NTRouteSection routeSection, NTNvRouteResult routeResult,
            RouteData.SelectedLocationsRouteData routeData, String routeId) {
        super(context, routeSection, routeResult, routeData, routeId);
    }
}
