/*
 * Navigation builder for the train charge selection sheet. It captures a row position, the current
 * train charge selection and a cached route, and invoke wraps them as the SolmeZa variant of the
 * sheet's input argument.
 */
package app.route.clip;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg;

import route.cache.SolmeZaCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTrainChargeSheetAction extends Lambda implements Function1 {
    public final int position;
    /**
     * Held whole, but only its route summary id is used, read when invoke runs rather than at
     * construction.
     */
    public final SolmeZaCache solmeZaCache;
    public final TrainChargeSelection trainChargeSelection;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RouteDetailSheetDirections.Companion) obj, "$this$navigate");
        // The receiver companion is only null-checked. A ClassCastException is thrown if it is not
        // a RouteDetailSheetDirections companion.
        return new RouteDetailSheetDirections.ToRouteDetailTrainChargeSelectSheet(new RouteDetailTrainChargeSelectSheetInputArg.SolmeZa(this.position, this.trainChargeSelection, this.solmeZaCache.route.getSummary().getId()));
    }

    public NavigateToTrainChargeSheetAction(int position, TrainChargeSelection trainChargeSelection, SolmeZaCache solmeZaCache) {
        super(1);
        this.position = position;
        this.trainChargeSelection = trainChargeSelection;
        this.solmeZaCache = solmeZaCache;
    }
}
