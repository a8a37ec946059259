/*
 * Produces the route detail navigation for a clipped route. It reads the route index and search
 * parameter from the pager's input argument and adds the pager view model's route cache tag. It
 * then asks the action factory to build the detail action through toRouteDetailAction, instead of
 * building a direction itself as the other callbacks here do.
 */
package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.route.parameter.RouteSearchRequest;

public final class NavigateToRouteDetailLambda extends Lambda<Object> implements Function1<RouteNavDirections.ActionFactory, Object> {

    public final RouteSummaryPagerInputArg inputArg;

    public final RouteSummaryPagerFragment fragment;

    public NavigateToRouteDetailLambda(RouteSummaryPagerInputArg routeSummaryPagerInputArg, RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.inputArg = routeSummaryPagerInputArg;
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke(RouteNavDirections.ActionFactory actionFactory) {
        Intrinsics.checkNotNullParameter(actionFactory, "$this$navigate");
        // inputArg must be the RouteClipped kind; any other kind throws on these casts.
        int routeIndex = ((RouteSummaryPagerInputArg.RouteClipped) this.inputArg).getRouteIndex();
        RouteSearchRequest normalableRouteSearchParameter = ((RouteSummaryPagerInputArg.RouteClipped) this.inputArg).getNormalableRouteSearchParameter();
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        // The cache tag is read when invoke runs, not when the lambda is built, so it reflects the
        // pager view model at navigation time.
        return actionFactory.toRouteDetailAction(new RouteDetailPagerInputArg(routeIndex, normalableRouteSearchParameter, routeSummaryPagerFragment.getPagerViewModel().getRouteCacheTag(), false, null, null));
    }
}
