/*
 * Receives a route search parameter and calls setFrom on the pager view model with a fixed label.
 * The parameter is only null-checked and is not otherwise used.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetResearchTitleLambda extends Lambda implements Function1 {
    public final RouteSummaryPagerFragment fragment;

    public SetResearchTitleLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the parameter is null, even though its value is not read afterwards.
        Intrinsics.checkNotNullParameter((RouteSearchBaseParameter) obj, "it");
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        RouteSummaryPagerViewModel pagerViewModel = routeSummaryPagerFragment.getPagerViewModel();
        // The label is a constant, so each call passes the same text regardless of the parameter
        // received.
        pagerViewModel.setFrom("一覧からの再検索");
        return Unit.INSTANCE;
    }
}
