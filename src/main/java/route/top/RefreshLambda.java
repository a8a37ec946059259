package route.top;

/**
 * Reloads the history view model on every call. The number passed in does not change what happens.
 */
public final class RefreshLambda extends t20.k_2 implements s20.l_2 {
    public final RouteHistoryFragment fragment;

    public RefreshLambda(RouteHistoryFragment routeHistoryFragment) {
        super(1);
        this.fragment = routeHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
      ((Number) obj).intValue();
        z20.j_2<Object>[] bindingProperties = RouteHistoryFragment.bindingProperties;
        this.fragment.getViewModel().reload();
        return h20.s_2.a;
    }

}
