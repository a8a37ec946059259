/*
 * Receives the time and basis picked for a route search and turns it into navigation from the
 * route summary pager to the date-time picker. It passes the fragment to FragmentValueSender's
 * send helper with a DateTimePickerNavigator holding that value, and the navigator builds the
 * dialog directions.
 */
package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import app.fragment.result.FragmentValueSender;
import app.route.parameter.RouteTimeAndBasis;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSummaryDateTimeListener extends Lambda implements Function1 {
    public final RouteSummaryPagerFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        RouteTimeAndBasis it = (RouteTimeAndBasis) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        RouteSummaryPagerFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new DateTimePickerNavigator(it, fragment), 1, null);
        return Unit.INSTANCE;
    }

    public RouteSummaryDateTimeListener(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }
}
