/*
 * Builds the navigation-route destination from the route detail page. The page input's search
 * parameter, converted to its normal form, and its route index become the search condition. The
 * selected index, the pager view model's advertisement flag and whether the current route summary
 * can supply sunshine info are added to it. The resulting argument goes to the receiver's
 * toNavigationRoute.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.SunshineInfo;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationRouteInputHandler extends Lambda implements Function1 {

    public final RouteDetailPageFragment presenter;
    /**
     * The index fixed when this handler was made; it is passed on boxed as an Integer.
     */
    public final int selectedIndex;

    public NavigationRouteInputHandler(RouteDetailPageFragment routeDetailPageFragment, int i) {
        super(1);
        this.presenter = routeDetailPageFragment;
        this.selectedIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Directions directions = (NavigationDirections.Directions) obj;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        RouteDetailPageFragment routeDetailPageFragment = this.presenter;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        // The stored request may be of another kind, so toNormal turns it into the normal search
        // parameter the condition needs.
        RouteSearchParameter.Normal parameter = routeDetailPageFragment.getInput().getNormalableParameter().toNormal();
        int routeIndex = this.presenter.getInput().getRouteIndex();
        NavigationRouteSearchCondition condition = new NavigationRouteSearchCondition(parameter, routeIndex);
        Integer num = Integer.valueOf(this.selectedIndex);
        // Read at the moment the navigation runs, not when the handler was created.
        boolean z = this.presenter.getPagerViewModel().getShowAdvertisement();

        Route route = this.presenter.getPagerViewModel().getRoute();

        RouteSummary summary;
        RouteSummaryMove move;
        // A missing route or a missing summary leaves move null rather than failing.
        if (route != null && (summary = route.getSummary()) != null) {
            move = summary.getMove();
        } else {
            move = null;
        }
        // Only moves that implement SunshineProvider can give sunshine info; any other move type,
        // or a null move, makes isShowSunshineMap false.
        RouteSummaryMove.SunshineProvider sunshineProvider = move instanceof RouteSummaryMove.SunshineProvider
                ? (RouteSummaryMove.SunshineProvider) move : null;
        SunshineInfo sunshineInfo = sunshineProvider != null ? sunshineProvider.getSunshineInfo() : null;

        boolean isShowSunshineMap = sunshineInfo != null;
        // The sunshine-map flag is true only when the provider returned non-null info; every other
        // option stays false or null.
        NavigationRouteInputArg input = new NavigationRouteInputArg(condition, num, z, false, null, null, null, isShowSunshineMap, false);
        return directions.toNavigationRoute(input);
    }
}
