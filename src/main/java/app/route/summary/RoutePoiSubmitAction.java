/*
 * No-argument action that resubmits the route search from the pager view model's current inputs.
 * Unless the shown route comes from history, it copies the departure, the arrival and each via
 * value into routeSearchDelegate, then calls submitSearch. For a history route it does nothing.
 */
package app.route.summary;

import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import route.top.RoutePoiInputHost;

public final class RoutePoiSubmitAction extends Lambda implements Function0 {
    public final RouteSummaryPagerViewModel viewModel;

    @Override
    public final Object invoke() {
        if (!this.viewModel.isHistoryRoute()) {
            RouteSummaryPagerViewModel viewModel = this.viewModel;
            RoutePoiInputHost routeSearchDelegate = viewModel.routeSearchDelegate;
            RoutePoiInput origin = (RoutePoiInput) viewModel.getDepartureInput().getValue();
            RoutePoiInput destination = (RoutePoiInput) viewModel.getArrivalInput().getValue();
            Iterable iterable = viewModel.getViaInputs();
            // The list is presized to the via list's size, or to 10 if the Iterable is not a
            // Collection.
            ArrayList<StayTimeRoutePoiInput> viaPoints = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LiveData liveData : (Iterable<LiveData>) iterable) {
                // Null values are copied too, so viaPoints keeps one entry per via input, in the
                // same order.
                viaPoints.add((StayTimeRoutePoiInput) liveData.getValue());
            }
            // The inputs are handed to the delegate before submitSearch is called.
            routeSearchDelegate.setPoiInputs(origin, destination, viaPoints);
            viewModel.submitSearch();
        }
        return Unit.INSTANCE;
    }

    public RoutePoiSubmitAction(RouteSummaryPagerViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
