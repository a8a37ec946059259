/*
 * Turns each fare-detail event into a navigation request sent through the fragment's
 * sendWithOptions, always passing the fragment first and null second. NoOpEvent opens a web view
 * page for the commuter pass feature. The two selection-dialog events hand the whole event to
 * TrainChargeSheetAction or TaxiFareDivisorSheetAction, which build the sheet's input only when
 * the navigation runs. Any other event matches no branch and does nothing.
 */
package app.route.fare;

import com.sysazo.local.sysazo.route.ui.detail.fare.RouteTransportFareDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FareDetailClickAction extends Lambda implements Function1 {
    public final RouteTransportFareDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a fare-detail event, and the
        // check after it rejects null.
        RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent routeTransportFareDetailEvent = (RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent) obj;
        Intrinsics.checkNotNullParameter(routeTransportFareDetailEvent, "it");
        // NoOpEvent is a singleton, so it is matched by equality rather than instanceof.
        if (Intrinsics.areEqual(routeTransportFareDetailEvent, RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent.NoOpEvent.INSTANCE)) {
            RouteTransportFareDetailFragment routeTransportFareDetailFragment = this.fragment;
            WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.COMMUTER_PASS, null), null, null, null, false, false, 254);
            routeTransportFareDetailFragment.sendWithOptions(routeTransportFareDetailFragment, null, new WebViewNavigation(pageInputArg));
        } else if (routeTransportFareDetailEvent instanceof RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent.ShowTrainChargeSelectionDialog) {
            RouteTransportFareDetailFragment routeTransportFareDetailFragment2 = this.fragment;
            // The event itself is handed over, not its fields, because TrainChargeSheetAction
            // casts it back to ShowTrainChargeSelectionDialog when invoked.
            routeTransportFareDetailFragment2.sendWithOptions(routeTransportFareDetailFragment2, null, new TrainChargeSheetAction(routeTransportFareDetailFragment2, routeTransportFareDetailEvent));
        } else if (routeTransportFareDetailEvent instanceof RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent.ShowTaxiFareDivisorSelectionDialog) {
            RouteTransportFareDetailFragment routeTransportFareDetailFragment3 = this.fragment;
            routeTransportFareDetailFragment3.sendWithOptions(routeTransportFareDetailFragment3, null, new TaxiFareDivisorSheetAction(routeTransportFareDetailEvent));
        }
        // Unit is returned in every case, including events that no branch matches.
        return Unit.INSTANCE;
    }

    public FareDetailClickAction(RouteTransportFareDetailFragment routeTransportFareDetailFragment) {
        super(1);
        this.fragment = routeTransportFareDetailFragment;
    }
}
