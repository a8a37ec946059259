/*
 * Route overlay with an unparameterized layer type. Its two constructors accept either
 * departure-interpolation or unselected-Rs6 route data and forward every argument unchanged to
 * RouteOverlay.
 */
package route.paint;

import android.content.Context;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.search.NTRouteSection;

public final class SectionRouteLayer extends RouteOverlay {
    public SectionRouteLayer(Context context, NTRouteSection routeSection, NTNvRouteResult routeResult,
            RouteData.DepartureInterpolationRouteData routeData, String routeId) {
        super(context, routeSection, routeResult, routeData, routeId);
    }

    public SectionRouteLayer(Context context, NTRouteSection routeSection, NTNvRouteResult routeResult,
            RouteData.UnselectedRs6RouteData routeData, String routeId) {
        super(context, routeSection, routeResult, routeData, routeId);
    }
}
