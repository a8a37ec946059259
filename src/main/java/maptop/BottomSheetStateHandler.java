/*
 * Handles a PoiSelection that arrives as a saved-state result for the map top screen. It first
 * sets the entry under its key back to null, so a later read of that key finds nothing. When the
 * selection carries a bottom sheet state, it then pushes that state into the sheet state flow of
 * the fragment's view model.
 */
package maptop;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.BottomSheetState;
import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import app.poi.PoiSelection;
import kotlin.Unit;

public final class BottomSheetStateHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;

    public final String key;

    public final MapTopFragment fragment;

    public BottomSheetStateHandler(SavedStateHandle $savedStateHandle, String $key, MapTopFragment $fragment) {
        super(1);

        this.savedStateHandle = $savedStateHandle;
        this.key = $key;
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // A null handle skips only the clearing step; the selection is still handled.
        if (savedStateHandle != null) {
            savedStateHandle.set(key, null);
        }
        PoiSelection poiSelection = (PoiSelection) t;
        boolean isRouteSelection = poiSelection instanceof PoiSelection.RoutePoiSelection;
        // Only a BottomSheetSelection changes anything; any other PoiSelection subtype,
        // RoutePoiSelection included, only has its key cleared.
        if (poiSelection instanceof PoiSelection.BottomSheetSelection) {
            MapTopFragment fragment = this.fragment;
            MapTopViewModel viewModel = fragment.getViewModel();
            BottomSheetState bottomSheetState = ((PoiSelection.BottomSheetSelection) poiSelection).value;
            Intrinsics.checkNotNullParameter(bottomSheetState, "bottomSheetState");
            viewModel.getSheetStateFlow().setValue(bottomSheetState);
        }
        return Unit.INSTANCE;
    }
}
