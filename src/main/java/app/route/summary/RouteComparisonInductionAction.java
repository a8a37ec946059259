package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action for the route comparison footer button. It launches the comparison check on the
 * page view model first, then logs the tap event.
 */
public final class RouteComparisonInductionAction extends Lambda implements Function0<Unit> {
    public final RouteSummaryFragment fragment;

    public RouteComparisonInductionAction(RouteSummaryFragment routeSummaryFragment) {
        super(0);
        this.fragment = routeSummaryFragment;
    }

    @Override
    public final Unit invoke() {
        RouteSummaryFragment routeSummaryFragment = this.fragment;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        RouteSummaryPageItemViewModel viewModel = routeSummaryFragment.routeViewModelOf();
        // Starts the comparison check as a coroutine bound to the view model.
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new RouteComparisonCheck(viewModel, null), 3);
        this.fragment.routeViewModelOf().logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapRouteComparisonInduction.INSTANCE);
        return Unit.INSTANCE;
    }
}
