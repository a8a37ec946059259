/*
 * Zero-argument callback that reports a via slot selection by emitting RoutePoiType.Via with its
 * stored index on the view model's viaSelectEvents.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViaRoutePoiAction extends Lambda implements Function0 {
    public final RouteViaViewModel viewModel;
    public final int viaIndex;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // tryEmit does not suspend, and the emitted index is the one fixed at construction.
        this.viewModel.viaSelectEvents.tryEmit(new RoutePoiType.Via(this.viaIndex));
        return Unit.INSTANCE;
    }

    public ViaRoutePoiAction(RouteViaViewModel viewModel, int viaIndex) {
        super(0);
        this.viewModel = viewModel;
        this.viaIndex = viaIndex;
    }
}
