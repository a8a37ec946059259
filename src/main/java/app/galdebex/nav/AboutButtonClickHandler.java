/*
 * Click callback for the row GaldeBexFareFragment labels route_commuter_pass_fare_about_button.
 * Each invocation asks that fragment's shared pager view model to emit BackEvent, then returns
 * Unit as Function0 requires.
 */
package app.galdebex.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AboutButtonClickHandler extends Lambda implements Function0 {

    public final GaldeBexFareFragment fragment;

    public AboutButtonClickHandler(GaldeBexFareFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ((RouteGaldeBexFarePagerViewModel) this.fragment.viewModel.getValue()).emitEvent(RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.BackEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
