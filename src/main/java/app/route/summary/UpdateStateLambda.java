package app.route.summary;

import java.util.Objects;

import route2.ReservationStatus;

/**
 * Stores each received ReservationStatus into the page view model's selectedRouteIdState.
 */
public final class UpdateStateLambda extends t20.k_2 implements s20.l_2 {

    public final RouteSummaryFragment fragment;

    public UpdateStateLambda(RouteSummaryFragment routeSummaryFragment) {
        super(1);
        this.fragment = routeSummaryFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ReservationStatus reservationStatus = (ReservationStatus) p0;
        d30.d0_2.S(reservationStatus, "it");
        final RouteSummaryFragment routeSummaryFragment = this.fragment;
        final RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;

        final RouteSummaryPageItemViewModel summaryItemViewModel = routeSummaryFragment.routeViewModelOf();
        Objects.requireNonNull(summaryItemViewModel);

        g30.m1_2 mutableStateFlow = summaryItemViewModel.selectedRouteIdState;

        Object prevValue;
        // Repeats with a fresh read until the update call returns true. The stored value never
        // depends on prevValue.
        do {
            prevValue = mutableStateFlow.getValue();

        } while (!mutableStateFlow.k(prevValue, reservationStatus));

        return h20.s_2.a;
    }
}
