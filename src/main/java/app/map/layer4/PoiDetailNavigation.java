package app.map.layer4;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

/**
 * Builds the POI detail action from the input carried by a ShowPoiDetail event.
 */
public final class PoiDetailNavigation extends t20.k_2 implements s20.l_2 {

    public final MapLayerViewModel.MapLayerEvent event;

    public PoiDetailNavigation(MapLayerViewModel.MapLayerEvent mapLayerEvent) {
        super(1);
        this.event = mapLayerEvent;
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiDetailDirections.Companion companion = (PoiDetailDirections.Companion) receiver;
        d30.d0_2.S(companion, "$this$navigate");
        // The cast fails for any other event type. MapLayerEventHandler creates this only for
        // ShowPoiDetail.
        PoiDetailInputArg input = ((MapLayerViewModel.MapLayerEvent.ShowPoiDetail) this.event).input;
        d30.d0_2.S(input, "input");
        return new PoiDetailDirections.ToPoiDetailAction(input);
    }
}
