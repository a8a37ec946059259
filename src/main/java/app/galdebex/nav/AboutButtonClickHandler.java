package app.galdebex.nav;

/**
 * Click action for the about row. It emits BackEvent on the pager view model that all pages share.
 */
public final class AboutButtonClickHandler extends t20.k_2 implements s20.a_2 {

    public final GaldeBexFareFragment fragment;

    public AboutButtonClickHandler(GaldeBexFareFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ((RouteGaldeBexFarePagerViewModel) this.fragment.viewModel.getValue()).emitEvent(RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.BackEvent.INSTANCE);
        return h20.s_2.a;
    }
}
