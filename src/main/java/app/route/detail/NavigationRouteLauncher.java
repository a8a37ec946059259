/*
 * Function1 used as a navigate block. Given the navigation Directions, it returns the
 * navigation-route destination built from the owning fragment's input. The search condition pairs
 * the normal form of the input parameter with the route index. The pager view model's
 * advertisement flag is passed along, and the other arguments are fixed values.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition;
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationRouteLauncher extends Lambda implements Function1 {
    public final RouteDetailPageFragment this$0;

    public NavigationRouteLauncher(RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.this$0 = routeDetailPageFragment;
    }

    @Override
    public final Object invoke(Object o) {
        NavigationDirections.Directions navigate = (NavigationDirections.Directions) o;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        return navigate.toNavigationRoute(new NavigationRouteInputArg(new NavigationRouteSearchCondition(this.this$0.getInput().getNormalableParameter().toNormal(), this.this$0.getInput().getRouteIndex()), null, this.this$0.getPagerViewModel().getShowAdvertisement(), false, null, null, null, false, true));
    }
}
