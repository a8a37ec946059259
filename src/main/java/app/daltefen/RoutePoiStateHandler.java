/*
 * Consumes a POI selection delivered under a saved-state key, clears that key, and forwards the
 * selection to DalteFenFragment's view model only when it is a route POI selection. Other
 * selection kinds are dropped after the key is cleared, so they are neither kept nor applied.
 */
package app.daltefen;


import kotlin.Unit;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.route.ui.frommap.DalteFenFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import app.poi.PoiSelection;
import kotlin.jvm.internal.Intrinsics;


public final class RoutePoiStateHandler extends Lambda implements Function1 {

    public final SavedStateHandle savedStateHandle;

    public final String key;

    public final DalteFenFragment fragment;

    public RoutePoiStateHandler(SavedStateHandle savedStateHandle, String key, DalteFenFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // The key is set to null before the type check, so it is cleared for every selection kind.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        PoiSelection selection = (PoiSelection) obj;
        // Unwraps the route selection's value, which ends in the same onPoiSelected call that
        // RoutePoiSelectHandler makes.
        if (selection instanceof PoiSelection.RoutePoiSelection) {
            DalteFenFragment dalteFenFragment = this.fragment;
            DalteFenFragment.DalteFenFragmentCompanion dalteFenFragmentCompanion = DalteFenFragment.Companion;
            dalteFenFragment.getViewModel().onPoiSelected(((PoiSelection.RoutePoiSelection) selection).value);
        }
        return Unit.INSTANCE;
    }
}
