/*
 * Navigation lambda that turns a captured ShowMapOverlayLayerInAnotherScreen event into the global
 * action to the map layer screen, carrying the event's MapLayerInputArg.
 */
package app.route.mapsheet;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;

import kotlin.jvm.functions.Function1;
import maptop.MapTopFragmentDirections;
import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapLayerNavLambda extends Lambda implements Function1 {
    public final MapTopBottomSheetLayerViewModel.LayerEvent $action;

    public MapLayerNavLambda(MapTopBottomSheetLayerViewModel.LayerEvent action) {
        super(1);
        this.$action = action;
    }

    @Override
    public final Object invoke(Object o) {
        // The receiver is only null-checked; the resulting action comes from NavigationDirections,
        // not from the receiver.
        Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion) o, "$this$navigate");
        // The cast assumes a ShowMapOverlayLayerInAnotherScreen event. Any other LayerEvent throws
        // ClassCastException here.
        MapLayerInputArg input = ((MapTopBottomSheetLayerViewModel.LayerEvent.ShowMapOverlayLayerInAnotherScreen) this.$action).getInput();
        Intrinsics.checkNotNullParameter(input, "input");
        // A null input throws before the action is built.
        return NavigationDirections.Companion.actionGlobalToMapLayer(input);
    }
}
