/*
 * Switches the departure point to the current location and asks the pager view model for a fix.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UseCurrentLocationAction extends Lambda implements Function0 {
    public final RouteSummaryPagerFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RouteSummaryPagerFragment routeSummaryFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        RouteSummaryPagerViewModel pagerViewModel = routeSummaryFragment.getPagerViewModel();
        // A single input object is shared by the update and the callback, so both refer to the
        // same departure request.
        RoutePoiInput.InputCurrentLocation inputCurrentLocation = new RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure.INSTANCE);
        // The departure input is set before the request, so the screen shows current location as
        // the departure while the fix is pending.
        pagerViewModel.updatePoiInput(inputCurrentLocation);
        // The callback receives the view model and the same input to finish the update when the
        // location arrives; the true flag is passed as given.
        pagerViewModel.requestCurrentLocation(true, new CurrentLocationCallback(pagerViewModel, inputCurrentLocation));
        return Unit.INSTANCE;
    }

    public UseCurrentLocationAction(RouteSummaryPagerFragment routeSummaryFragment) {
        super(0);
        this.fragment = routeSummaryFragment;
    }
}
