/*
 * Selects the congestion overlay layer on the map when invoked with no argument.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowCongestionLayerAction extends Lambda implements Function0 {
    /**
     * The map-parts view model is reached through the fragment's delegate at each invoke, not
     * cached here.
     */
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        ((MapPartsOperationViewModel) this.fragment.mapPartsViewModel$delegate.getValue()).emitSelectMapOverlayLayer(MapOverlayLayerType.CONGESTION);
        return Unit.INSTANCE;
    }
    public ShowCongestionLayerAction(PoiDetailSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
