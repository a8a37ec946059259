/*
 * A tap callback that emits the Departure type on the via view model's select events and returns
 * Unit.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetDepartureTypeAction extends Lambda implements Function0 {

    public final RouteViaViewModel viewModel;

    public SetDepartureTypeAction(RouteViaViewModel routeViaViewModel) {
        super(0);
        this.viewModel = routeViaViewModel;
    }

    @Override
    public final Object invoke() {
        // tryEmit does not suspend, and its boolean result is ignored.
        this.viewModel.viaSelectEvents.tryEmit(RoutePoiType.Departure.INSTANCE);
        return Unit.INSTANCE;
    }
}
