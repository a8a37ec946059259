/*
 * Navigation builder for the taxi fare divisor select sheet. When invoked with the
 * RouteNavDirections companion as receiver, it packs the captured fare, count, selection and route
 * id into the sheet's input argument and returns that direction.
 */
package app.route.clip;

import app.route2.TaxiFare;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * タクシー料金画面に遷移する
 */
public final class TaxiFareSheetNavigation extends Lambda implements Function1 {
    public TaxiFareSheetNavigation(TaxiFare taxiFare, int splitCount, TaxiFareDivisorSelection selection, String routeId) {
        super(1);
        this.taxiFare = taxiFare;
        this.splitCount = splitCount;
        this.selection = selection;
        this.routeId = routeId;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.Companion) o, "$this$navigate");
        // Argument order is the one-ride fare and its currency from TaxiFare, then splitCount, the
        // selection's passenger count, and the route id.
        RouteDetailTaxiFareDivisorSelectSheetInputArg param = new RouteDetailTaxiFareDivisorSelectSheetInputArg(this.taxiFare.oneRideFare, this.taxiFare.currencyUnit, this.splitCount, this.selection.getPassengerCount(), this.routeId);
        return new RouteNavDirections.ToRouteDetailTaxiFareDivisorSelectSheet(param);
    }

    public final TaxiFare taxiFare;
    public final int splitCount;
    public final TaxiFareDivisorSelection selection;
    public final String routeId;
}
