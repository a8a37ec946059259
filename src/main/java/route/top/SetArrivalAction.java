/*
 * A tap callback that emits an Arrival selection event on the via view model's select events.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import text.search.BindingAdapters;
import kotlin.Unit;

public final class SetArrivalAction extends Lambda implements Function0 {

    public final RouteViaViewModel viewModel;

    public SetArrivalAction(RouteViaViewModel routeViaViewModel) {
        super(0);
        this.viewModel = routeViaViewModel;
    }

    @Override
    public final Object invoke() {
        // The arrival carries the isQuickGo flag from the UI state at the moment of the tap;
        // tryEmit does not suspend, and its boolean result is ignored.
        this.viewModel.viaSelectEvents.tryEmit(new RoutePoiType.Arrival(BindingAdapters.currentValue(this.viewModel.uiState).isQuickGo));
        return Unit.INSTANCE;
    }
}
