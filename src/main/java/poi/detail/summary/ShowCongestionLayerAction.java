package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

/**
 * Takes no argument. It asks the fragment's map parts view model to show the congestion overlay.
 */
public final class ShowCongestionLayerAction extends t20.k_2 implements s20.a_2 {
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        ((MapPartsOperationViewModel) this.fragment.mapPartsViewModel.getValue()).selectOverlayLayer(MapOverlayLayerType.CONGESTION);
        return h20.s_2.a;
    }
    public ShowCongestionLayerAction(PoiDetailSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
