/*
 * Navigation lambda that opens the taxi fare divisor selection sheet, copying the fare, currency
 * unit, section index and current passenger count from the captured event into the sheet's input.
 */
package app.route.fare;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxiFareDivisorSheetAction extends Lambda implements Function1 {
    /**
     * Declared as the general event type but read as ShowTaxiFareDivisorSelectionDialog, so any
     * other event fails with ClassCastException when invoke runs.
     */
    public final RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent event;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RouteDetailDirections.Companion) obj, "$this$navigate");
        RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent routeTransportFareDetailEvent = this.event;
        // The passenger count is taken from the event's current divisor selection, so the sheet
        // opens on that count; the last argument is passed as null.
        RouteDetailTaxiFareDivisorSelectSheetInputArg routeDetailTaxiFareDivisorSelectSheetInputArg = new RouteDetailTaxiFareDivisorSelectSheetInputArg(((RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent.ShowTaxiFareDivisorSelectionDialog) routeTransportFareDetailEvent).fare, ((RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent.ShowTaxiFareDivisorSelectionDialog) routeTransportFareDetailEvent).currencyUnit, ((RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent.ShowTaxiFareDivisorSelectionDialog) routeTransportFareDetailEvent).sectionIndex, ((RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent.ShowTaxiFareDivisorSelectionDialog) routeTransportFareDetailEvent).taxiFareDivisorSelection.getPassengerCount(), null);
        return new RouteDetailDirections.ToRouteDetailTaxiFareDivisorSelectSheet(routeDetailTaxiFareDivisorSelectSheetInputArg);
    }

    public TaxiFareDivisorSheetAction(RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent routeTransportFareDetailEvent) {
        super(1);
        this.event = routeTransportFareDetailEvent;
    }
}
