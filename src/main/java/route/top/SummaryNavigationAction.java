/*
 * Builds the navigation direction to the route summary pager for the route search info captured at
 * construction.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryNavigationAction extends Lambda implements Function1 {

    public final RouteSearchInfo info;

    public SummaryNavigationAction(RouteSearchInfo routeSearchInfo) {
        super(1);
        this.info = routeSearchInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only cast and null-checked; the direction depends only on the stored
        // info.
        Intrinsics.checkNotNullParameter((RouteTopNavDirections.Companion) obj, "$this$navigate");
        // The pager argument is the normal kind with the LIST layout and a fixed label string,
        // wrapped in the summary-pager direction.
        return new RouteTopNavDirections.ToRouteSummaryPager(RouteSummaryPagerInputArg.Companion.normal(this.info, RouteSummaryLayoutMode.LIST, "ルートブックマーク/履歴"));
    }
}
