/*
 * Builds the route summary pager destination for a route search event when invoked with the
 * directions companion. The captured event must be a RouteSearch, because invoke casts it and
 * reads its input; any other event type throws ClassCastException. The receiver is only
 * null-checked, and the destination comes from NavigationDirections.
 */
package app.sydatra;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;

import navigation2.NavigationDirections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import lorverex.SydaTraLorveRexViewModel;


public final class NavigateToRouteSummaryAction extends Lambda implements Function1 {

    public final SydaTraLorveRexViewModel.SydaTraLorveRexEvent arg;

    public NavigateToRouteSummaryAction(SydaTraLorveRexViewModel.SydaTraLorveRexEvent event) {
        super(1);
        this.arg = event;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SydaTraLorveRexDirections.Companion) obj, "$this$navigate");
        RouteSummaryPagerInputArg routeSummaryPagerInputArg = ((SydaTraLorveRexViewModel.SydaTraLorveRexEvent.RouteSearch) this.arg).getInput();
        Intrinsics.checkNotNullParameter(routeSummaryPagerInputArg, "input");
        return NavigationDirections.Companion.createRouteSummaryPager(routeSummaryPagerInputArg);
    }
}
