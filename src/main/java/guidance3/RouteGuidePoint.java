/*
 * Route state built from a navigation core, a guidance result and a list of forecast guide points,
 * with all construction passed to GuidanceRouteState.
 */
package guidance3;

import com.sysazo.components.navi.navigation.NavigationCore;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;

import app.util.log.Logger;

import java.util.List;

public final class RouteGuidePoint extends GuidanceRouteState {
    static {
        // Builds a log tag for this class once, when the class is loaded.
        Logger.buildTag(RouteGuidePoint.class);
    }

    public RouteGuidePoint(
            final NavigationCore navigation,
            final NTNvGuidanceResult result,
            final List<ForecastGuidePoint> forecasts
    ) {
        super(navigation, result, forecasts);
    }
}
