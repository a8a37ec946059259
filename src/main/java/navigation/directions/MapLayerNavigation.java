/*
 * Navigate block that builds the global action to the map layer screen for the train route
 * overlay. It runs when ShowMapLayerDialog sends it.
 */
package navigation.directions;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.poi.PoiSelvoNexFragment;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;

import kotlin.jvm.internal.Intrinsics;

import navigation2.NavigationDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MapLayerNavigation extends Lambda implements Function1 {
    public final PoiSelvoNexFragment fragment;

    public MapLayerNavigation(PoiSelvoNexFragment poiSelvoNexFragment) {
        super(1);
        this.fragment = poiSelvoNexFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The receiver is only checked for null.
        Intrinsics.checkNotNullParameter((SelvoNexDirections.Companion) obj, "$this$navigate");
        MapOverlayLayerType mapOverlayLayerType = MapOverlayLayerType.TRAIN_ROUTE;
        // The search type is read from the fragment's ViewModel when the block runs, not when the
        // block is created. The other two values are null and false.
        return NavigationDirections.Companion.actionGlobalToMapLayer(new MapLayerInputArg(mapOverlayLayerType, null, false, fragment.getViewModel().searchType));
    }
}
