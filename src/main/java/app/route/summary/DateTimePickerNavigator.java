/*
 * Builds the navigation directions that open the date-time picker dialog from the route summary
 * pager, carrying the time condition it was created with.
 */
package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg;

import app.route.parameter.RouteTimeAndBasis;
import app.ui.RouteSearchModes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimePickerNavigator extends Lambda implements Function1 {
    public final RouteTimeAndBasis condition;
    public final RouteSummaryPagerFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Called with the action factory as receiver, which is only checked for null; the result
        // depends on the captured condition and fragment.
        RouteNavDirections.ActionFactory it = (RouteNavDirections.ActionFactory) obj;
        Intrinsics.checkNotNullParameter(it, "$this$navigate");
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        // The dialog input pairs the condition with whether the pager's current search mode is
        // public transit, plus a fixed string resource.
        return new RouteNavDirections.ToDateTimePickerDialog(new DateTimePickerDialogInputArg(this.condition, RouteSearchModes.isPublicTransitMode(this.fragment.getPagerViewModel().currentRouteSearchMode()), com.sysazo.local.sysazo.R.string.route_apply_research));
    }

    public DateTimePickerNavigator(RouteTimeAndBasis routeTimeAndBasis, RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.condition = routeTimeAndBasis;
        this.fragment = routeSummaryPagerFragment;
    }
}
