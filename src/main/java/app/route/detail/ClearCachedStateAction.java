package app.route.detail;

/**
 * Calls shareRoute(false) on the page view model and does nothing else.
 */
public final class ClearCachedStateAction extends t20.k_2 implements s20.a_2 {
    public final RouteDetailPageFragment this$0;

    public ClearCachedStateAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.this$0 = routeDetailPageFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        this.this$0.getPagerViewModel().shareRoute(false);
        return h20.s_2.a;
    }
}
