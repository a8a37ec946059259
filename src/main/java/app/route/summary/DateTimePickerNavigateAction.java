/*
 * Builds the navigation direction that opens the date and time picker dialog from the route
 * summary pager. The picker is seeded with the stored time-and-basis value and with a flag saying
 * whether the pager's current search mode is public transit.
 */
package app.route.summary;

import app.route.parameter.RouteTimeAndBasis;
import app.ui.RouteSearchModes;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimePickerNavigateAction extends Lambda implements Function1 {
    public final RouteTimeAndBasis searchParameter;
    public final RouteSummaryPagerFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The navigation receiver is only null-checked. The direction is built directly instead of
        // through the factory.
        Intrinsics.checkNotNullParameter((RouteNavDirections.ActionFactory) obj, "$this$navigate");
        RouteTimeAndBasis routeTimeAndBasis = this.searchParameter;
        RouteSummaryPagerFragment routeSummaryFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        // The flag is read at the moment the lambda runs, so it follows the pager's mode at that
        // time, not its mode when the action was created.
        boolean isPublicTransitMode = RouteSearchModes.isPublicTransitMode(routeSummaryFragment.getPagerViewModel().currentRouteSearchMode());
        // The done string resource id goes to the dialog as its third argument.
        return new RouteNavDirections.ToDateTimePickerDialog(new DateTimePickerDialogInputArg(routeTimeAndBasis, isPublicTransitMode, com.sysazo.local.sysazo.R.string.done));
    }

    public DateTimePickerNavigateAction(RouteTimeAndBasis routeTimeAndBasis, RouteSummaryPagerFragment routeSummaryFragment) {
        super(1);
        this.searchParameter = routeTimeAndBasis;
        this.fragment = routeSummaryFragment;
    }
}
