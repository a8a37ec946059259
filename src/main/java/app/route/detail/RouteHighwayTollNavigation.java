/*
 * Navigation lambda for the highway toll detail screen. Invoked on a navigation scope that it only
 * null-checks, it reads the normalable parameter and route index from the page fragment's input
 * and returns a ToRouteHighwayTollDetail direction carrying them.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayTollDetailInputArg;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteHighwayTollNavigation extends Lambda implements Function1 {
    public final RouteDetailPageFragment viewModel;

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Directions navigationScope = (NavigationDirections.Directions) obj;
        Intrinsics.checkNotNullParameter(navigationScope, "$this$navigate");
        RouteDetailPageFragment fragment = this.viewModel;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        RouteHighwayTollDetailInputArg routeHighwayTollDetailInputArg =
                new RouteHighwayTollDetailInputArg(fragment.getInput().getNormalableParameter(), this.viewModel.getInput().getRouteIndex());
        return new NavigationDirections.ToRouteHighwayTollDetail(routeHighwayTollDetailInputArg);
    }

    public RouteHighwayTollNavigation(RouteDetailPageFragment fragment) {
        super(1);
        this.viewModel = fragment;
    }
}
