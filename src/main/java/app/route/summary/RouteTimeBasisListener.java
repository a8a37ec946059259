/*
 * Listener for the change, before and after buttons of the route summary. onChangeClick searches
 * again with departure at the current time. onBeforeClick and onAfterClick act only when the
 * fragment's isBeforeAfterRouteEnabled flag is set. They update the search parameter with
 * ShiftArrivalEarlier or ShiftDepartureLater, built from this page's routes. Each click that acts
 * logs its own event through the route view model after the update.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;
import app.route.parameter.RouteTimeAndBasis;
import route.top.RouteSummaryBeforeAfterDelegate;

public final class RouteTimeBasisListener implements RouteSummaryBeforeAfterDelegate.Listener {
    public final RouteSummaryFragment fragment;
    public final RouteSummaryPageUiModel viaState;

    @Override
    public final void onChangeClick() {
        RouteSummaryPagerViewModel viewModel = fragment.summaryViewModelOf();
        // LocalDateTime.now() reads the system clock in the default time zone.
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        // The basis is fixed to DEPARTURE, so the current time is always treated as a departure
        // time, whatever basis was set before.
        RouteTimeBasis basis = RouteTimeBasis.DEPARTURE;
        viewModel.updateTime(new RouteTimeAndBasis(now, basis), true);
        fragment.routeViewModelOf().logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapCurrentTimeDepartureRouteSearch.INSTANCE);
    }

    @Override
    public final void onBeforeClick() {
        // When the flag is off, the method returns early, with no search update and no event.
        if (!fragment.isBeforeAfterRouteEnabled) {
            return;
        }
        RouteSummaryPagerViewModel viewModel = fragment.summaryViewModelOf();
        List<Route> routes = viaState.routes;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(routes, "route");
        // The routes come from the page model this listener was built with, not from the view
        // model.
        viewModel.updateSearchParameter(true, new ShiftArrivalEarlier(routes, viewModel));
        fragment.routeViewModelOf().logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapOneBeforeRouteSearch.INSTANCE);
    }

    @Override
    public final void onAfterClick() {
        if (!fragment.isBeforeAfterRouteEnabled) {
            return;
        }
        RouteSummaryPagerViewModel viewModel = fragment.summaryViewModelOf();
        List<Route> routes = viaState.routes;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(routes, "route");
        // Same steps as onBeforeClick, but with ShiftDepartureLater.
        viewModel.updateSearchParameter(true, new ShiftDepartureLater(routes, viewModel));
        fragment.routeViewModelOf().logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapOneAfterRoutSearch.INSTANCE);
    }

    public RouteTimeBasisListener(RouteSummaryFragment fragment, RouteSummaryPageUiModel viaState) {
        this.fragment = fragment;
        this.viaState = viaState;
    }
}
