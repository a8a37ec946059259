package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

public final class LanraZoSortNavigation extends t20.k_2 implements s20.l_2 {
    public final LanraZoListViewModel.MemoAction $event;

    public LanraZoSortNavigation(LanraZoListViewModel.MemoAction memoAction) {
        super(1);
        this.$event = memoAction;
    }

    @Override // s20.l_2
    public final Object invoke(Object obj) {
        LanraZoNavDirections.LanraZoNavDirectionsCompanion lanraZoNavDirectionsCompanion = (LanraZoNavDirections.LanraZoNavDirectionsCompanion) obj;
        d30.d0_2.S(lanraZoNavDirectionsCompanion, "$this$navigate");
        // Built only for ShowImage events, which carry the current sort type. Any other MemoAction
        // fails this cast.
        LanraZoSortType lanraZoSortType = ((LanraZoListViewModel.MemoAction.ShowImage) this.$event).sortType;
        d30.d0_2.S(lanraZoSortType, "sortType");
        return new LanraZoNavDirections.ToPoiLanraZoSortSheetDirection(lanraZoSortType);
    }
}
