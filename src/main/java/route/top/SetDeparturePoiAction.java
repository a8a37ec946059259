/*
 * Adds a departure to the via view model from the around-node suggestion held by the input view
 * setting. The suggestion is read when the callback runs, not when it is built, and a missing
 * suggestion makes the call throw instead of adding anything.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetDeparturePoiAction extends Lambda implements Function0 {

    public final RouteViaViewModel viewModel;

    public final RouteSearchPoiInputViewSetting poiHolder;

    public SetDeparturePoiAction(RouteViaViewModel routeViaViewModel, RouteSearchPoiInputViewSetting routeSearchPoiInputViewSetting) {
        super(0);
        this.viewModel = routeViaViewModel;
        this.poiHolder = routeSearchPoiInputViewSetting;
    }

    @Override
    public final Object invoke() {
        RouteViaViewModel routeViaViewModel = this.viewModel;
        Object companion = RoutePoiInput.InputPoi.Companion;
        // The suggestion may be null here, so it is checked before use.
        Poi.Node node = this.poiHolder.aroundNodeSuggest;
        if (node != null) {
            // Builds a departure InputPoi for that node and puts it in the departure slot.
            routeViaViewModel.addVia(new RoutePoiInput.InputPoi(node, RoutePoiType.Departure.INSTANCE, null));
            return Unit.INSTANCE;
        }
        // Reached only when aroundNodeSuggest is null; the caller sees an IllegalArgumentException
        // and no via is added.
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
