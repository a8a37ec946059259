package app.route.detail;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a Unit event and ignores its value. Each call navigates with the shared
 * RouteMapNavigation instance, which yields the action to the route map.
 */
public final class MapNavigationAction extends Lambda implements Function1 {
    public final RouteDetailPageFragment fragment;

    public MapNavigationAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.fragment = routeDetailPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        RouteDetailPageFragment routeDetailPageFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailPageFragment, routeDetailPageFragment, null, RouteMapNavigation.instance, 1, null);
        return Unit.INSTANCE;
    }
}
