/*
 * Navigation lambda that wraps one route search result in the input argument for the route summary
 * pager. It takes the result at construction, and invoke builds a ToRouteSummaryPager direction
 * from it. The receiver is only null-checked.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSummaryPagerAction extends Lambda<NavigationDirections.ToRouteSummaryPager> implements Function1<NavigationDirections.Companion, NavigationDirections.ToRouteSummaryPager> {
    /**
     * The search result is passed to the pager argument unchanged and is not null-checked here.
     */
    public final RouteSearchInfo info;

    public RouteSummaryPagerAction(RouteSearchInfo routeSearchInfo) {
        super(1);
        this.info = routeSearchInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public NavigationDirections.ToRouteSummaryPager invoke(NavigationDirections.Companion directionsFactory) {
        NavigationDirections.Companion factory = directionsFactory;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        // Always uses the LIST layout and passes "TOP" as the source label.
        return new NavigationDirections.ToRouteSummaryPager(RouteSummaryPagerInputArg.Companion.normal(this.info, RouteSummaryLayoutMode.LIST, "TOP"));
    }
}
