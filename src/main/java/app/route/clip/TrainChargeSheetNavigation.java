package app.route.clip;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg;
import route.cache.SolmeZaCache;

public final class TrainChargeSheetNavigation extends t20.k_2 implements s20.l_2 {
    public TrainChargeSheetNavigation(int index, TrainChargeSelection selection, SolmeZaCache solmeZaCache) {
        super(1);
        this.index = index;
        this.selection = selection;
        this.solmeZaCache = solmeZaCache;
    }

    @Override
    public final Object invoke(Object o) {
        d30.d0_2.S((RouteNavDirections.NavDirectionsCompanion) o, "$this$navigate");
        // The route id is read from the cache when this runs, so it reflects the cache's route at
        // navigation time, not at construction.
        RouteDetailTrainChargeSelectSheetInputArg.SolmeZa param = new RouteDetailTrainChargeSelectSheetInputArg.SolmeZa(this.index, this.selection, this.solmeZaCache.route.getSummary().getId());
        return new RouteNavDirections.ToRouteDetailTrainChargeSelectSheet(param);
    }

    public final int index;
    public final TrainChargeSelection selection;
    public final SolmeZaCache solmeZaCache;
}
