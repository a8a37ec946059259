package maptop;

import app.ui.binding.BottomSheetState;
import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.poi.PoiSelection;

/**
 * One-shot handler for a POI selection result. Only bottom sheet selections change state.
 */
public final class BottomSheetStateHandler extends Lambda implements Function1 {
    public final androidx.lifecycle.s0_2 savedStateHandle;

    public final String key;

    public final MapTopFragment fragment;

    public BottomSheetStateHandler(androidx.lifecycle.s0_2 $savedStateHandle, String $key, MapTopFragment $fragment) {
        super(1);

        this.savedStateHandle = $savedStateHandle;
        this.key = $key;
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        androidx.lifecycle.s0_2 savedStateHandle = this.savedStateHandle;
        // The handle is nullable; the call is skipped when it is absent.
        if (savedStateHandle != null) {
            savedStateHandle.c(key, null);
        }
        PoiSelection poiSelection = (PoiSelection) t;
        boolean isRouteSelection = poiSelection instanceof PoiSelection.RoutePoiSelection;
        // Only BottomSheetSelection updates the ViewModel's sheet state. Every other selection
        // type is ignored.
        if (poiSelection instanceof PoiSelection.BottomSheetSelection) {
            MapTopFragment fragment = this.fragment;
            MapTopViewModel viewModel = fragment.getViewModel();
            BottomSheetState bottomSheetState = ((PoiSelection.BottomSheetSelection) poiSelection).value;
            Intrinsics.checkNotNullParameter(bottomSheetState, "bottomSheetState");
            viewModel.bottomSheetState.setValue(bottomSheetState);
        }
        return UnitValue.INSTANCE;
    }
}
