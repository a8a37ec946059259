/*
 * Builds the navigation target for the route summary pager from a ShowRouteSummaryPager event.
 * Invoked with the LanraZoNavDirections companion, it returns a ToRouteSummaryPager that wraps the
 * event's input argument.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSummaryNavigation extends Lambda implements Function1 {
    public final LanraZoListViewModel.LanraZoListEvent $event;

    public RouteSummaryNavigation(LanraZoListViewModel.LanraZoListEvent memoAction) {
        super(1);
        this.$event = memoAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LanraZoNavDirections.Companion lanraZoNavDirectionsCompanion = (LanraZoNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(lanraZoNavDirectionsCompanion, "$this$navigate");
        // The cast happens at invoke time, so a lambda made with any other event type throws
        // ClassCastException here.
        RouteSummaryPagerInputArg routeSummaryPagerInputArg = ((LanraZoListViewModel.LanraZoListEvent.ShowRouteSummaryPager) this.$event).getInput();
        // A null input fails this check before any direction object is built.
        Intrinsics.checkNotNullParameter(routeSummaryPagerInputArg, "input");
        return new ToRouteSummaryPager(routeSummaryPagerInputArg);
    }
}
