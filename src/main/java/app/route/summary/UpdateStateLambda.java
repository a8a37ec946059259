/*
 * Writes each received status with a compare-and-set retry loop, so the write still lands if
 * another writer changes the flow between the read and the set.
 */
package app.route.summary;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import route2.ReservationStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;

/**
 * Stores each received ReservationStatus into the page view model's defaultTrainChargeTypeState.
 */
public final class UpdateStateLambda extends Lambda implements Function1 {

    public final RouteSummaryFragment fragment;

    public UpdateStateLambda(RouteSummaryFragment routeSummaryFragment) {
        super(1);
        this.fragment = routeSummaryFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ReservationStatus reservationStatus = (ReservationStatus) value;
        // A null status throws before the flow is touched.
        Intrinsics.checkNotNullParameter(reservationStatus, "it");
        final RouteSummaryFragment routeSummaryFragment = this.fragment;
        final RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;

        final RouteSummaryPageItemViewModel summaryItemViewModel = routeSummaryFragment.routeViewModelOf();
        Objects.requireNonNull(summaryItemViewModel);

        MutableStateFlow mutableStateFlow = summaryItemViewModel.defaultTrainChargeTypeState;

        // Retries until compareAndSet succeeds. The new value does not depend on the old one, so
        // the end state equals a plain assignment.
        Object prevValue;
        do {
            prevValue = mutableStateFlow.getValue();

        } while (!mutableStateFlow.compareAndSet(prevValue, reservationStatus));

        return Unit.INSTANCE;
    }
}
