/*
 * Clears the view model's use section, then emits Unit on routeCalcEvents. The section is set to
 * null first, so a collector reacting to the event already sees it cleared.
 */
package route.top;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ResetRouteFunction extends Lambda implements Function0 {
    public final RouteViaViewModel viewModel;

    @Override
    public final Object invoke() {
        viewModel.addUseSection(null);
        MutableSharedFlow routeCalcEvents = viewModel.routeCalcEvents;
        Unit unit = Unit.INSTANCE;
        routeCalcEvents.tryEmit(unit);
        return unit;
    }

    public ResetRouteFunction(RouteViaViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
