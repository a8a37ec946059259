/*
 * Navigation lambda for the detour settings screen, invoked on a navigation scope that it only
 * null-checks. It builds the input from the page fragment's normalable parameter and route index,
 * adds the route summary pager fragment's id, and returns a ToDetourSetting direction.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetourSettingInputArg;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteDetourSettingNavigation extends Lambda implements Function1 {
    public final RouteDetailPageFragment viewModel;

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Directions navigationScope = (NavigationDirections.Directions) obj;
        Intrinsics.checkNotNullParameter(navigationScope, "$this$navigate");
        RouteDetailPageFragment fragment = this.viewModel;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        RouteDetourSettingInputArg routeDetourSettingInputArg =
                new RouteDetourSettingInputArg(fragment.getInput().getNormalableParameter(), this.viewModel.getInput().getRouteIndex(), Integer.valueOf(R.id.route_summary_pager_fragment));
        return new NavigationDirections.ToDetourSetting(routeDetourSettingInputArg);
    }

    public RouteDetourSettingNavigation(RouteDetailPageFragment fragment) {
        super(1);
        this.viewModel = fragment;
    }
}
