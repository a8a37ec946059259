package app.lanrazo.edit;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

public final class RouteSummaryNavigation extends t20.k_2 implements s20.l_2 {
    public final LanraZoListViewModel.MemoAction $event;

    public RouteSummaryNavigation(LanraZoListViewModel.MemoAction memoAction) {
        super(1);
        this.$event = memoAction;
    }

    @Override // s20.l_2
    public final Object invoke(Object obj) {
        LanraZoNavDirections.LanraZoNavDirectionsCompanion lanraZoNavDirectionsCompanion = (LanraZoNavDirections.LanraZoNavDirectionsCompanion) obj;
        d30.d0_2.S(lanraZoNavDirectionsCompanion, "$this$navigate");
        // This handler is built only for RouteSummaryRequested events, so any other MemoAction
        // fails this cast with ClassCastException.
        RouteSummaryPagerInputArg routeSummaryPagerInputArg = ((LanraZoListViewModel.MemoAction.RouteSummaryRequested) this.$event).input;
        d30.d0_2.S(routeSummaryPagerInputArg, "input");
        return new LanraZoNavDirections.ToRouteSummaryPagerDirection(routeSummaryPagerInputArg);
    }
}
