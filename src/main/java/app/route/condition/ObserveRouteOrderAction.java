/*
 * Applies a RouteOrderSettingsNavResult delivered to the route search condition screen. It resets
 * the saved-state entry under updateKey, then writes the result's order list into the view model's
 * transfer-method map under the search mode that is currently selected. The map lives in a
 * MutableStateFlow and is replaced by a copy through a compare-and-set loop.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;

import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.route.order.RouteOrderSettingsNavResult;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveRouteOrderAction extends Lambda implements Function1 {
    public final /* synthetic */ SavedStateHandle $savedStateHandle;
    public final /* synthetic */ String $updateKey;
    public final /* synthetic */ RouteSearchConditionSettingsFragment $this_addObservers;

    public ObserveRouteOrderAction(SavedStateHandle savedStateHandle, String updateKey, RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$updateKey = updateKey;
        this.$this_addObservers = routeSearchConditionSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        // A null handle only skips the reset; the order list is still applied.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.$updateKey, null);
        }
        RouteOrderSettingsNavResult routeOrderSettingsNavResult = (RouteOrderSettingsNavResult) t;
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$this_addObservers;
        RouteSearchConditionSettingsFragment.Companion companion = RouteSearchConditionSettingsFragment.Companion;
        RouteSearchConditionSettingsViewModel viewModel = routeSearchConditionSettingsFragment.getRouteSearchViewModel();
        List<RouteOrder> routeOrderList = routeOrderSettingsNavResult.routeOrderList;
        // A null selected mode throws IllegalArgumentException before the map is touched.
        Object value = viewModel.getSelectedMode().getValue();
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        RouteSearchMode mode = (RouteSearchMode) value;
        MutableStateFlow routeOrderMap = viewModel.getTransferMethods();
        // Atomically replaces the order list of the current search mode.
        Object current;
        Map updated;
        do {
            current = routeOrderMap.getValue();
            Map currentMap = (Map) current;
            if (currentMap != null) {
                // The map is copied, not edited, so current is never mutated and a failed
                // compareAndSet simply retries with a fresh read.
                updated = MapsKt.toMutableMap(currentMap);
            } else {
                // A null map stays null: compareAndSet(null, null) then succeeds, and the list is
                // not stored.
                updated = null;
            }
            if (updated != null) {
                // Example: {M1 → L1} with mode M2 and list L2 becomes {M1 → L1, M2 → L2}; if M2 is
                // already present, its list is replaced.
                updated.put(mode, routeOrderList);
            }
        } while (!routeOrderMap.compareAndSet(current, updated));
        return Unit.INSTANCE;
    }
}
