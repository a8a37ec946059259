/*
 * Receives a bus payment-method result, clears it from saved state so that it is applied only
 * once, and replaces the bus payment-method list in the route-search view model with the list the
 * result carries.
 */
package app.route.condition;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.settings.result.BusPaymentMethodSettingNavResult;
import kotlin.jvm.internal.Intrinsics;

public final class TransportPaymentMethodListHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final RouteSearchConditionSettingsFragment fragment;

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Clearing the key consumes the result. Without a handle, this step is skipped.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        // Throws ClassCastException if the stored result has another type.
        BusPaymentMethodSettingNavResult busPaymentMethodSettingNavResult = (BusPaymentMethodSettingNavResult) t;
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.fragment;
        RouteSearchConditionSettingsFragment.Companion companion = RouteSearchConditionSettingsFragment.Companion;
        RouteSearchConditionSettingsViewModel routeSearchConditionSettingsViewModel = routeSearchConditionSettingsFragment.getRouteSearchViewModel();
        List<TransportPaymentMethod> list = busPaymentMethodSettingNavResult.paymentMethods;
        // Throws NullPointerException before any update if the fragment returns no view model.
        Objects.requireNonNull(routeSearchConditionSettingsViewModel);
        // A null payment-method list is rejected here, so the view model is never given null.
        Intrinsics.checkNotNullParameter(list, "paymentMethodList");
        // Replaces the whole list rather than merging it, so an empty result clears every method.
        routeSearchConditionSettingsViewModel.getBusPaymentMethodList().setValue(list);
        return Unit.INSTANCE;
    }

    public TransportPaymentMethodListHandler(SavedStateHandle savedStateHandle, String str, RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = routeSearchConditionSettingsFragment;
    }
}
