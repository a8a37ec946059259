package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;

/**
 * Reload action for the search-from-here result. The Unit argument is ignored.
 */
public final class SearchFromHereAction extends t20.k_2 implements s20.l_2 {
    public final RouteDetailSearchFromHereResultFragment this$0;

    public SearchFromHereAction(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment) {
        super(1);
        this.this$0 = routeDetailSearchFromHereResultFragment;
    }

    @Override
    public final Object invoke(Object o) {
        d30.d0_2.S((h20.s_2) o, "it");
        z20.j_2<Object>[] delegatedProperties = RouteDetailSearchFromHereResultFragment.$$delegatedProperties;
        SearchFromHereResultViewModel viewModel = this.this$0.getViewModel();
        // A new SearchFromHereReloadRunner is built for the view model on every call.
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new SearchFromHereReloadRunner(viewModel, null), 3);
        return h20.s_2.a;
    }
}
