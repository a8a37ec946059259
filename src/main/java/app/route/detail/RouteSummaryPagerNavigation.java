/*
 * Builds the navigation destination for the route summary pager from an input captured at
 * construction; the receiver is only null-checked.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSummaryPagerNavigation extends Lambda<Object> implements Function1<NavigationDirections.Directions, Object> {
    public final RouteSummaryPagerInputArg input;

    public RouteSummaryPagerNavigation(RouteSummaryPagerInputArg routeSummaryPagerInputArg) {
        super(1);
        this.input = routeSummaryPagerInputArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavigationDirections.Directions directions) {
        NavigationDirections.Directions receiver = directions;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        RouteSummaryPagerInputArg routeSummaryPagerInputArg = this.input;
        Intrinsics.checkNotNullParameter(routeSummaryPagerInputArg, "input");
        // The destination comes from the navigation2 package's NavigationDirections companion, not
        // from the receiver, so the result does not depend on which Directions object invokes it.
        return navigation2.NavigationDirections.Companion.createRouteSummaryPager(routeSummaryPagerInputArg);
    }
}
