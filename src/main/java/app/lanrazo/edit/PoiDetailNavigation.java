package app.lanrazo.edit;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

public final class PoiDetailNavigation extends t20.k_2 implements s20.l_2 {
    public final LanraZoListViewModel.MemoAction $event;

    public PoiDetailNavigation(LanraZoListViewModel.MemoAction memoAction) {
        super(1);
        this.$event = memoAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LanraZoNavDirections.LanraZoNavDirectionsCompanion lanraZoNavDirectionsCompanion = (LanraZoNavDirections.LanraZoNavDirectionsCompanion) obj;
        d30.d0_2.S(lanraZoNavDirectionsCompanion, "$this$navigate");
        // Valid only for PoiDetailRequested events; any other MemoAction fails this cast. Returns
        // the direction to the POI detail screen.
        PoiDetailInputArg poiDetailInputArg = ((LanraZoListViewModel.MemoAction.PoiDetailRequested) this.$event).input;
        d30.d0_2.S(poiDetailInputArg, "input");
        return new LanraZoNavDirections.ToPoiDetailDirection(poiDetailInputArg);
    }
}
