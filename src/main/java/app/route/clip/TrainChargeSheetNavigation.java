/*
 * Navigation builder for the train charge select sheet. Given the RouteNavDirections companion as
 * receiver, it returns the direction to that sheet with a SolmeZa input argument made of the
 * captured index, the selection and the clip's route id.
 */
package app.route.clip;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg;
import route.cache.SolmeZaCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainChargeSheetNavigation extends Lambda implements Function1 {
    public TrainChargeSheetNavigation(int index, TrainChargeSelection selection, SolmeZaCache solmeZaCache) {
        super(1);
        this.index = index;
        this.selection = selection;
        this.solmeZaCache = solmeZaCache;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.Companion) o, "$this$navigate");
        // The route id is read from the cache's summary each time invoke runs rather than stored
        // at construction.
        RouteDetailTrainChargeSelectSheetInputArg.SolmeZa param = new RouteDetailTrainChargeSelectSheetInputArg.SolmeZa(this.index, this.selection, this.solmeZaCache.route.getSummary().getId());
        return new RouteNavDirections.ToRouteDetailTrainChargeSelectSheet(param);
    }

    public final int index;
    public final TrainChargeSelection selection;
    public final SolmeZaCache solmeZaCache;
}
