package app.route.detail;

/**
 * Builds a new PageItemSavedBusPaymentRunner bound to the page view model, with no continuation,
 * each time this action fires.
 */
public final class RouteDetailLoadAction extends t20.k_2 implements s20.a_2 {
    public final RouteDetailPageFragment this$0;

    public RouteDetailLoadAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.this$0 = routeDetailPageFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        RouteDetailPageItemViewModel pagerViewModel = this.this$0.getPagerViewModel();
        bb.n_2.j0(androidx.activity.l_2.u(pagerViewModel), null, 0, new PageItemSavedBusPaymentRunner(pagerViewModel, null), 3);
        return h20.s_2.a;
    }
}
