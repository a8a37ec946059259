/*
 * Builds the navigation target for the route order settings screen. It receives the navigation
 * action factory as its receiver, reads the pager's current route search mode, and wraps that mode
 * in the input argument for the order settings direction. The factory is only null-checked, not
 * used.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteOrderSettingsInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteOrderSettingsNavigation extends Lambda<Object> implements Function1<RouteNavDirections.ActionFactory, Object> {
    public final RouteSummaryPagerFragment fragment;

    public RouteOrderSettingsNavigation(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke(RouteNavDirections.ActionFactory actionFactory) {
        Intrinsics.checkNotNullParameter(actionFactory, "$this$navigate");
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        RouteSearchMode routeSearchMode = this.fragment.getPagerViewModel().currentRouteSearchMode();
        // The second argument is null; only the search mode is passed on.
        return new RouteNavDirections.ToRouteOrderSettings(new RouteOrderSettingsInputArg(routeSearchMode, null));
    }
}
