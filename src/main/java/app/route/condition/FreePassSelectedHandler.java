/*
 * Receives a FreePass result, first clears that result from saved state so it is handled once, and
 * then forwards it to the route-search view model of the settings fragment.
 */
package app.route.condition;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FreePassSelectedHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final RouteSearchConditionSettingsFragment fragment;

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Setting the key to null stops the same result from being delivered again. This step is
        // skipped when there is no handle.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        // Throws ClassCastException if the result under this key is not a FreePass.
        FreePass freePass = (FreePass) t;
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.fragment;
        RouteSearchConditionSettingsFragment.Companion companion = RouteSearchConditionSettingsFragment.Companion;
        // Hands the pass to the view model; any validation is left to updateFreePass.
        routeSearchConditionSettingsFragment.getRouteSearchViewModel().updateFreePass(freePass);
        return Unit.INSTANCE;
    }

    public FreePassSelectedHandler(SavedStateHandle savedStateHandle, String str, RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = routeSearchConditionSettingsFragment;
    }
}
