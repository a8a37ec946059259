package app.route.mapsheet;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;

import coroutines.d0_2;
import maptop.MapTopDirections;
import navigation2.NavigationDirections;

/**
 * Navigation builder that opens the map layer screen for an overlay event.
 */
public final class MapLayerNavLambda extends t20.k_2 implements s20.l_2 {
    public final MapTopBottomSheetLayerViewModel.LayerEvent $action;

    public MapLayerNavLambda(MapTopBottomSheetLayerViewModel.LayerEvent action) {
        super(1);
        this.$action = action;
    }

    @Override
    public final Object invoke(Object o) {
        d0_2.S((MapTopDirections.Companion) o, "$this$navigate");
        // The cast assumes a ShowOverlayLayerInAnotherScreen event. Any other LayerEvent throws
        // ClassCastException here.
        MapLayerInputArg input = ((MapTopBottomSheetLayerViewModel.LayerEvent.ShowOverlayLayerInAnotherScreen) this.$action).input;
        d0_2.S(input, "input");
        return NavigationDirections.Companion.toMapLayer(input);
    }
}
