/*
 * Handles a chosen RouteTimeAndBasis from the pager fragment by sending it through
 * FragmentValueSender, together with a DateTimePickerNavigateAction that carries that value and
 * the fragment. The fragment is passed both as the sender and as the following argument, and the
 * call returns Unit once the send is issued.
 */
package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.route.parameter.RouteTimeAndBasis;

public final class RouteSummaryClickLambda extends Lambda<Unit> implements Function1<RouteTimeAndBasis, Unit> {

    public final RouteSummaryPagerFragment fragment;

    public RouteSummaryClickLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Unit invoke(RouteTimeAndBasis routeTimeAndBasis) {
        Intrinsics.checkNotNullParameter(routeTimeAndBasis, "it");
        // The action is built with the picked value, so each invocation sends an action for that
        // value alone.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new DateTimePickerNavigateAction(routeTimeAndBasis, this.fragment), 1, null);
        return Unit.INSTANCE;
    }
}
