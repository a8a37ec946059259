/*
 * Builds the navigation action that opens the route detail pager for a cached search result. It
 * converts the summary input's DbCache parameter into a DbCache search request. It then asks the
 * navigation factory for the detail action, passing the route index and the pager view model's
 * cache tag.
 */
package app.route.summary;

import app.route.parameter.RouteSearchRequest;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailNavigateAction extends Lambda implements Function1 {
    public final RouteSummaryPagerInputArg routeArg;
    public final RouteSummaryPagerFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Here the factory is both null-checked and used, unlike the other navigate lambdas that
        // build their direction directly.
        RouteNavDirections.ActionFactory actionFactory = (RouteNavDirections.ActionFactory) obj;
        Intrinsics.checkNotNullParameter(actionFactory, "$this$navigate");
        // Precondition: routeArg must be the DbCache variant. Any other summary input fails this
        // cast at run time.
        int routeIndex = ((RouteSummaryPagerInputArg.DbCache) this.routeArg).getRouteIndex();
        RouteSearchParameter.DbCache dbCacheParameter = ((RouteSummaryPagerInputArg.DbCache) this.routeArg).getDbCacheParameter();
        RouteSearchRequest.DbCache dbCacheRequest = new RouteSearchRequest.DbCache(dbCacheParameter);
        RouteSummaryPagerFragment routeSummaryFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        // The false flag and the two trailing nulls go to the detail input exactly as given. The
        // cache tag is read from the pager view model when the lambda runs.
        return actionFactory.toRouteDetailAction(new RouteDetailPagerInputArg(routeIndex, dbCacheRequest, routeSummaryFragment.getPagerViewModel().getRouteCacheTag(), false, null, null));
    }

    public RouteDetailNavigateAction(RouteSummaryPagerInputArg routeSummaryPagerInputArg, RouteSummaryPagerFragment routeSummaryFragment) {
        super(1);
        this.routeArg = routeSummaryPagerInputArg;
        this.fragment = routeSummaryFragment;
    }
}
