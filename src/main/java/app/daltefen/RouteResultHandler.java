/*
 * Consumes a route time and basis delivered under a saved-state key, clears that key, and starts a
 * new search in DalteFenFragment's view model from that time. The key is cleared before the search
 * runs, so a later read of it finds null instead of the same time.
 */
package app.daltefen;


import kotlin.Unit;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.route.ui.frommap.DalteFenFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import app.route.parameter.RouteTimeAndBasis;

import route.top.RouteSearchTopViewModel;
import kotlin.jvm.internal.Intrinsics;


public final class RouteResultHandler extends Lambda implements Function1 {

    public final SavedStateHandle savedStateHandle;

    public final String key;

    public final DalteFenFragment fragment;

    public RouteResultHandler(SavedStateHandle savedStateHandle, String key, DalteFenFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        // A non-null value of another type fails this cast after the key has already been cleared.
        RouteTimeAndBasis routeTimeAndBasis = (RouteTimeAndBasis) obj;
        DalteFenFragment dalteFenFragment = this.fragment;
        DalteFenFragment.DalteFenFragmentCompanion dalteFenFragmentCompanion = DalteFenFragment.Companion;
        RouteSearchTopViewModel.NavResultHelperCompanion.searchOneBeforeAfter(dalteFenFragment.getViewModel(), routeTimeAndBasis, null, 2, null);
        return Unit.INSTANCE;
    }
}
