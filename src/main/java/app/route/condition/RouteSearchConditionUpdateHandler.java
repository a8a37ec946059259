/*
 * Receives a ReservationStatus result, clears it from saved state so it is handled only once, and
 * writes it into the train charge type state of the route-search view model.
 */
package app.route.condition;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import route2.ReservationStatus;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchConditionUpdateHandler extends Lambda implements Function1 {

    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final RouteSearchConditionSettingsFragment fragment;

    public RouteSearchConditionUpdateHandler(SavedStateHandle savedStateHandle, String str, RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = routeSearchConditionSettingsFragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Nulling the key consumes the result. With no handle, nothing is cleared.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        // The value under this key must be a ReservationStatus, otherwise the cast throws.
        ReservationStatus reservationStatus = (ReservationStatus) t;
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.fragment;
        RouteSearchConditionSettingsFragment.Companion companion = RouteSearchConditionSettingsFragment.Companion;
        RouteSearchConditionSettingsViewModel routeSearchConditionSettingsViewModel = routeSearchConditionSettingsFragment.getRouteSearchViewModel();
        // Throws NullPointerException if the fragment has no view model to give.
        Objects.requireNonNull(routeSearchConditionSettingsViewModel);
        MutableStateFlow mutableStateFlow = routeSearchConditionSettingsViewModel.getTrainChargeType();
        // Compare-and-set loop: it reads the current value and swaps in the new one only if
        // nothing changed in between. If another writer got in first, it reads again and retries.
        // The loop always ends with reservationStatus as the value, whatever was there before.
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, reservationStatus)) {
                return Unit.INSTANCE;
            }
        }
    }
}
