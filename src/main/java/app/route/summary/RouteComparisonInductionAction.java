/*
 * Runs when the route comparison footer button is tapped. It takes the fragment's route view
 * model, starts the comparison check on it, and then logs the tap as an analytics event. It takes
 * no argument and returns Unit, so it fits a Kotlin zero-argument callback.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteComparisonInductionAction extends Lambda<Unit> implements Function0<Unit> {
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
        RouteComparisonCheckKt.showRouteComparisonIfPossible(viewModel);
        // The event is logged on every tap, whether or not the comparison is then shown.
        this.fragment.routeViewModelOf().logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapRouteComparisonInduction.INSTANCE);
        return Unit.INSTANCE;
    }
}
