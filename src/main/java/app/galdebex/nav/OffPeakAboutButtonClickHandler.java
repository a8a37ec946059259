/*
 * Click callback for the off-peak about row, which GaldeBexFareFragment adds only when an off-peak
 * fare item exists. Each invocation asks the fragment's shared pager view model to emit
 * RefreshEvent, then returns Unit.
 */
package app.galdebex.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OffPeakAboutButtonClickHandler extends Lambda implements Function0 {

    public final GaldeBexFareFragment fragment;

    public OffPeakAboutButtonClickHandler(GaldeBexFareFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ((RouteGaldeBexFarePagerViewModel) this.fragment.viewModel.getValue()).emitEvent(RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.RefreshEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
