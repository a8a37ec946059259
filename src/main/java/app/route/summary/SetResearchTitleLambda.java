package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

/**
 * Sets the pager view model's from field every time a base parameter arrives.
 */
public final class SetResearchTitleLambda extends t20.k_2 implements s20.l_2 {
    public final RouteSummaryPagerFragment fragment;

    public SetResearchTitleLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        d30.d0_2.S((RouteSearchBaseParameter) obj, "it");
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        RouteSummaryPagerViewModel pagerViewModel = routeSummaryPagerFragment.getPagerViewModel();
        // A fixed label. The parameter's content is only checked above and is not otherwise used.
        pagerViewModel.from = "一覧からの再検索";
        return h20.s_2.a;
    }
}
