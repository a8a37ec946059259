/*
 * Navigation lambda that opens the train charge selection sheet in its Normal form, combining the
 * fragment's navigation arguments with the captured event.
 */
package app.route.fare;

import com.sysazo.local.sysazo.route.ui.detail.fare.RouteTransportFareDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainChargeSheetAction extends Lambda implements Function1 {
    public final RouteTransportFareDetailFragment fragment;
    /**
     * Must be a ShowTrainChargeSelectionDialog, because invoke casts it to that type and fails
     * with ClassCastException otherwise.
     */
    public final RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent event;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RouteDetailDirections.Companion) obj, "$this$navigate");
        RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent routeTransportFareDetailEvent = this.event;
        // The route search parameter's current value and the route index are read from the
        // fragment's nav args when invoke runs, not at construction; the section index and charge
        // selection come from the event.
        RouteDetailTrainChargeSelectSheetInputArg.Normal normal = new RouteDetailTrainChargeSelectSheetInputArg.Normal(RouteTransportFareDetailFragment.getNavArgs(this.fragment).input.getNormalableRouteSearchParameter().getValue(), RouteTransportFareDetailFragment.getNavArgs(this.fragment).input.getRouteIndex(), ((RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent.ShowTrainChargeSelectionDialog) routeTransportFareDetailEvent).sectionIndex, ((RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent.ShowTrainChargeSelectionDialog) routeTransportFareDetailEvent).trainChargeSelection);
        return new RouteDetailDirections.ToRouteDetailTrainChargeSelectSheet(normal);
    }

    public TrainChargeSheetAction(RouteTransportFareDetailFragment routeTransportFareDetailFragment, RouteTransportFareDetailViewModel.RouteTransportFareDetailEvent routeTransportFareDetailEvent) {
        super(1);
        this.fragment = routeTransportFareDetailFragment;
        this.event = routeTransportFareDetailEvent;
    }
}
