package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The footer's route-map button: opens the map of the page's route, like the convenient-function
 * menu's rail-map entry (RouteMapNavigation).
 */
public final class ShowRouteMapAction implements Function0<Unit> {
    public final RouteDetailPageFragment fragment;
    public final Route route;

    public ShowRouteMapAction(RouteDetailPageFragment fragment, Route route) {
        this.fragment = fragment;
        this.route = route;
    }

    @Override
    public final Unit invoke() {
        fragment.navigate(fragment, null, RouteMapNavigation.instance);
        return Unit.INSTANCE;
    }
}
