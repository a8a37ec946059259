/*
 * Navigation block that opens the taxi fare divisor selection sheet. It passes the one-ride fare
 * and currency unit from the captured fare, the captured selected index, and the passenger count
 * from the captured selection.
 */
package app.route.detail;

import app.route2.TaxiFare;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxiFareDivisorNavAction extends Lambda implements Function1 {
    public final TaxiFare fareInfo;
    /**
     * Passed through unchanged as the sheet's selected index; no range check is made here.
     */
    public final int selectedIndex;
    public final TaxiFareDivisorSelection selection;

    public TaxiFareDivisorNavAction(TaxiFare taxiFare, int i, TaxiFareDivisorSelection taxiFareDivisorSelection) {
        super(1);
        this.fareInfo = taxiFare;
        this.selectedIndex = i;
        this.selection = taxiFareDivisorSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        TaxiFare fareInfo = this.fareInfo;
        // The passenger count is read from the selection when the block runs, and the final
        // constructor argument is always null.
        RouteDetailTaxiFareDivisorSelectSheetInputArg arg = new RouteDetailTaxiFareDivisorSelectSheetInputArg(fareInfo.oneRideFare,
                fareInfo.currencyUnit, this.selectedIndex, this.selection.getPassengerCount(), null);
        return new NavigationDirections.ToRouteDetailTaxiFareDivisorSelectSheet(arg);
    }
}
