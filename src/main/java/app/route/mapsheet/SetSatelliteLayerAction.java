/*
 * Confirm action for the satellite dialog: it selects the SATELLITE base layer on the fragment's
 * parts view model, then records an analytics tap event labeled with that layer's label.
 */
package app.route.mapsheet;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import app.combine.MapBaseLayerResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SetSatelliteLayerAction extends Lambda implements Function0 {
    public final MapTopBottomSheetLayerFragment this$0;

    public SetSatelliteLayerAction(MapTopBottomSheetLayerFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        MapTopBottomSheetLayerFragment fragment = this.this$0;
        KProperty<Object>[] delegatedProperties = MapTopBottomSheetLayerFragment.$$delegatedProperties;
        MapPartsOperationViewModel partsViewModel = fragment.getPartsViewModel();
        MapBaseLayerType mapBaseLayerType = MapBaseLayerType.SATELLITE;
        // Selection runs first, so tracking happens only after emitSelectMapBaseLayer returns
        // without throwing; the single mapBaseLayerType local keeps the selected layer and the
        // tracked layer the same.
        partsViewModel.emitSelectMapBaseLayer(mapBaseLayerType);
        this.this$0.getLayerViewModel().trackEvent(new FirebaseEvent.Event.MapTopBottomSheetTapLayer.BaseLayer(MapBaseLayerResources.getBaseLayerLabel(mapBaseLayerType)));
        return Unit.INSTANCE;
    }
}
