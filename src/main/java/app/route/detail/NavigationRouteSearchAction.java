/*
 * Navigation lambda that builds the navigation route screen's input. It draws on the owning
 * fragment's state, the captured route index and the departure/arrival type. The search condition
 * comes from the fragment's input. The advertisement flag and current route come from the pager
 * view model, and a flag records whether the route summary's move carries sunshine info. The
 * remaining arguments are passed as fixed false or null.
 */
package app.route.detail;

import app.settings.result.DepartureArrivalType;
import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouteSearchAction extends Lambda implements Function1 {
    public final RouteDetailPageFragment owner;
    public final int routeIndex;
    public final DepartureArrivalType routeSearch;

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Directions directions = (NavigationDirections.Directions) obj;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        RouteDetailPageFragment owner = this.owner;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        // The condition pairs the normalized search parameter with the input's own route index,
        // which is separate from the routeIndex field passed as its own argument below.
        NavigationRouteSearchCondition navigationRouteSearchCondition = new NavigationRouteSearchCondition(owner.getInput().getNormalableParameter().toNormal(), this.owner.getInput().getRouteIndex());
        Integer valueOf = Integer.valueOf(this.routeIndex);
        boolean z = this.owner.getPagerViewModel().getShowAdvertisement();
        DepartureArrivalType departureArrivalType = this.routeSearch;
        Route route = this.owner.getPagerViewModel().getRoute();
        RouteSummary summary;
        RouteSummaryMove move;
        // A null route or a null summary leaves move null, which then fails the instanceof test
        // below.
        if (route != null && (summary = route.getSummary()) != null) {
            move = summary.getMove();
        } else {
            move = null;
        }
        RouteSummaryMove.SunshineProvider sunshineProvider = null;
        if (move instanceof RouteSummaryMove.SunshineProvider) {
            sunshineProvider = (RouteSummaryMove.SunshineProvider) move;
        }
        // True only when the move is a SunshineProvider whose sunshine info is non-null; a route
        // without a summary, for example, gives false.
        boolean hasSunshineInfo = (sunshineProvider != null ? sunshineProvider.getSunshineInfo() : null) != null;
        return directions.toNavigationRoute(new NavigationRouteInputArg(navigationRouteSearchCondition, valueOf, z, false, departureArrivalType, null, null, hasSunshineInfo, false));
    }

    public NavigationRouteSearchAction(RouteDetailPageFragment routeDetailPageFragment, int i, DepartureArrivalType departureArrivalType) {
        super(1);
        this.owner = routeDetailPageFragment;
        this.routeIndex = i;
        this.routeSearch = departureArrivalType;
    }
}
