package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanraZoSortNavigation extends Lambda implements Function1 {
    public final LanraZoListViewModel.MemoAction $event;

    public LanraZoSortNavigation(LanraZoListViewModel.MemoAction memoAction) {
        super(1);
        this.$event = memoAction;
    }

    @Override // s20.l_2
    public final Object invoke(Object obj) {
        LanraZoNavDirections.LanraZoNavDirectionsCompanion lanraZoNavDirectionsCompanion = (LanraZoNavDirections.LanraZoNavDirectionsCompanion) obj;
        Intrinsics.checkNotNullParameter(lanraZoNavDirectionsCompanion, "$this$navigate");
        // Built only for ShowImage events, which carry the current sort type. Any other MemoAction
        // fails this cast.
        LanraZoSortType lanraZoSortType = ((LanraZoListViewModel.MemoAction.ShowImage) this.$event).sortType;
        Intrinsics.checkNotNullParameter(lanraZoSortType, "sortType");
        return new LanraZoNavDirections.ToPoiLanraZoSortSheetDirection(lanraZoSortType);
    }
}
