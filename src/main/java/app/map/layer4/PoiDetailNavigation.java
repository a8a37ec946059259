/*
 * Navigation lambda that runs on the PoiDetailDirections companion and builds a ToPoiDetail
 * direction from the input carried by a ShowPoiDetail event.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailNavigation extends Lambda implements Function1 {

    public final MapLayerViewModel.MapLayerEvent event;

    public PoiDetailNavigation(MapLayerViewModel.MapLayerEvent mapLayerEvent) {
        super(1);
        this.event = mapLayerEvent;
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiDetailDirections.Companion companion = (PoiDetailDirections.Companion) receiver;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The cast happens here, not in the constructor, so a wrong event type fails only when
        // navigation runs.
        PoiDetailInputArg input = ((MapLayerViewModel.MapLayerEvent.ShowPoiDetail) this.event).getInput();
        Intrinsics.checkNotNullParameter(input, "input");
        return new PoiDetailDirections.ToPoiDetail(input);
    }
}
