/*
 * Callback run when the route summary pager's selected route order changes, as on a tab switch; it
 * records a fixed label as the pager view model's from value, whichever order was chosen.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteTabLabelUpdater extends Lambda implements Function1 {
    public final RouteSummaryPagerFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        RouteOrder it = (RouteOrder) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        // The label is a fixed Japanese string, so every order change sets the same value.
        routeSummaryPagerFragment.getPagerViewModel().setFrom("タブ切り替え");
        return Unit.INSTANCE;
    }

    public RouteTabLabelUpdater(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }
}
