/*
 * Consumes a route POI selection result delivered under a saved-state key and passes it to
 * DalteFenFragment's view model. The key is cleared before the result is applied, so a later read
 * of that key finds null instead of the old result.
 */
package app.daltefen;


import kotlin.Unit;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.route.ui.frommap.DalteFenFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;



public final class RoutePoiSelectHandler extends Lambda implements Function1 {

    public final SavedStateHandle savedStateHandle;

    public final String key;

    public final DalteFenFragment fragment;

    public RoutePoiSelectHandler(SavedStateHandle savedStateHandle, String key, DalteFenFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming value must be a non-null RoutePoiSelectResult; anything else fails this
        // check or the cast below.
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Without a handle nothing is cleared, but the result is still forwarded.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        PoiSelectResult.RoutePoiSelectResult routePoiSelectResult = (PoiSelectResult.RoutePoiSelectResult) obj;
        DalteFenFragment dalteFenFragment = this.fragment;
        DalteFenFragment.DalteFenFragmentCompanion dalteFenFragmentCompanion = DalteFenFragment.Companion;
        dalteFenFragment.getViewModel().onPoiSelected(routePoiSelectResult);
        return Unit.INSTANCE;
    }
}
