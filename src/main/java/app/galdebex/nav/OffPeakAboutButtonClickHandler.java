package app.galdebex.nav;

/**
 * Click action for the off-peak about row. It emits RefreshEvent on the pager view model that all
 * pages share.
 */
public final class OffPeakAboutButtonClickHandler extends t20.k_2 implements s20.a_2 {

    public final GaldeBexFareFragment fragment;

    public OffPeakAboutButtonClickHandler(GaldeBexFareFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ((RouteGaldeBexFarePagerViewModel) this.fragment.viewModel.getValue()).emitEvent(RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.RefreshEvent.INSTANCE);
        return h20.s_2.a;
    }
}
