/*
 * Selects the satellite base layer from the layer sheet: it emits the choice to the map-parts view
 * model, then logs a layer-tap analytics event labelled with the satellite layer's label from
 * MapBaseLayerResources.
 */
package app.map.ui;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.map.parts.LayerSelectSheet;

import app.combine.MapBaseLayerResources;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectSatelliteLayerAction extends Lambda implements Function0 {
    public final LayerSelectSheet $sheet;

    public SelectSatelliteLayerAction(LayerSelectSheet layerSelectSheet) {
        super(0);
        this.$sheet = layerSelectSheet;
    }

    @Override
    public final Object invoke() {
        // Emitted first, so the map receives the choice even if building or logging the event
        // later fails.
        LayerSelectSheet.getMapPartsViewModel(this.$sheet).emitSelectMapBaseLayer(MapBaseLayerType.SATELLITE);
        UtilsKt.hasBackStackEntries(this.$sheet);
        this.$sheet.getViewModel().logEvent(new FirebaseEvent.Event.MapLayerSettingSheetDialogTapLayer.BaseLayer(MapBaseLayerResources.getBaseLayerLabel(MapBaseLayerType.SATELLITE)));
        return Unit.INSTANCE;
    }
}
