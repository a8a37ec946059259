/*
 * Navigation builder for the taxi fare divisor selection sheet. The fare, row index, current
 * divisor selection and route id are captured at construction and flattened into the sheet's input
 * argument when invoke runs.
 */
package app.route.clip;

import app.route2.TaxiFare;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTaxiFareSheetAction extends Lambda implements Function1 {
    /**
     * Row position of the fare, forwarded unchanged as the sheet's index.
     */
    public final int index;
    public final String routeId;
    public final TaxiFareDivisorSelection taxiFareDivisorSelection;
    public final TaxiFare taxiFare;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RouteDetailSheetDirections.Companion) obj, "$this$navigate");
        // Only three values are forwarded: the fare's one-ride amount and currency unit, and the
        // selection's passenger count. No other fields of those objects reach the sheet.
        return new RouteDetailSheetDirections.ToRouteDetailTaxiFareDivisorSelectSheet(new RouteDetailTaxiFareDivisorSelectSheetInputArg(this.taxiFare.oneRideFare, this.taxiFare.currencyUnit, this.index, this.taxiFareDivisorSelection.getPassengerCount(), this.routeId));
    }

    public NavigateToTaxiFareSheetAction(TaxiFare taxiFare, int index, TaxiFareDivisorSelection taxiFareDivisorSelection, String routeId) {
        super(1);
        this.taxiFare = taxiFare;
        this.index = index;
        this.taxiFareDivisorSelection = taxiFareDivisorSelection;
        this.routeId = routeId;
    }
}
