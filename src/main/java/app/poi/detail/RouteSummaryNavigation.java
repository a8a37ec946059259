/*
 * Navigation factory that opens the route summary pager for the captured RouteSearch event's
 * input, in map layout and tagged with a fixed label string. Any event other than RouteSearch
 * fails the cast in invoke.
 */
package app.poi.detail;

import app.poi.detail.PoiDetailViewModel.PoiDetailEvent;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouteSummaryNavigation extends Lambda implements Function1 {
    public final PoiDetailEvent $event;

    public RouteSummaryNavigation(PoiDetailEvent poiDetailEvent) {
        super(1);
        this.$event = poiDetailEvent;
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        return new PoiDetailFragmentDirections.RouteSummaryPagerAction(RouteSummaryPagerInputArg.Companion.normal(((PoiDetailEvent.RouteSearch) this.$event).getInput(), RouteSummaryLayoutMode.MAP, "地点詳細"));
    }
}
