/*
 * Function object that builds the navigation to the taxi fare divisor selection sheet from a
 * resolved taxi fare. It copies the one-ride fare and the currency unit and passes the captured
 * index through. For the passenger count it uses the current selection's count, or 1 when no
 * selection exists yet. The object it is invoked with is not used.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg;

import app.route2.TaxiFare;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteTaxiFareNavigator extends Lambda implements Function1 {
    public final TaxiFare $input;
    public final int $passengerCountIndex;
    public final TaxiFareDivisorSelection $selection;

    public OriginalRouteTaxiFareNavigator(TaxiFare taxiFare, int passengerCountIndex, TaxiFareDivisorSelection taxiFareDivisorSelection) {
        super(1);
        this.$input = taxiFare;
        this.$passengerCountIndex = passengerCountIndex;
        this.$selection = taxiFareDivisorSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        TaxiFare taxiFare = this.$input;
        TaxiFareDivisorSelection selection = this.$selection;
        // OriginalRouteTaxiFareOpener passes its section index as $passengerCountIndex. Example:
        // with a null selection the sheet opens with a passenger count of 1.
        RouteDetailTaxiFareDivisorSelectSheetInputArg routeDetailTaxiFareDivisorSelectSheetInputArg = new RouteDetailTaxiFareDivisorSelectSheetInputArg(taxiFare.oneRideFare, taxiFare.currencyUnit, this.$passengerCountIndex, selection != null ? selection.getPassengerCount() : 1, null);
        return new TimetableDirections.ToRouteDetailTaxiFareDivisorSelectSheet(routeDetailTaxiFareDivisorSelectSheetInputArg);
    }
}
