/*
 * Route overlay drawn as an Rs6RouteLayer; its one constructor takes selected-Rs6 route data and
 * forwards every argument unchanged to RouteOverlay.
 */
package route.paint;

import android.content.Context;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.route4.Rs6RouteLayer;

public final class GradualRouteLayer extends RouteOverlay<Rs6RouteLayer> {
    public GradualRouteLayer(Context context, NTRouteSection routeSection, NTNvRouteResult routeResult,
            RouteData.SelectedRs6RouteData routeData, String routeId) {
        super(context, routeSection, routeResult, routeData, routeId);
    }
}
