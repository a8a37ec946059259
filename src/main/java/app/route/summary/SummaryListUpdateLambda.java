/*
 * Replaces the pager view model's items with the received list and then calls notifyChanged.
 */
package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryListUpdateLambda extends Lambda implements Function1 {
    public final RouteSummaryPagerFragment fragment;

    public SummaryListUpdateLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        RouteSummaryPagerViewModel pagerViewModel = routeSummaryPagerFragment.getPagerViewModel();
        pagerViewModel.setItems(list);
        // Runs after setItems, so the notification happens only once the new items are in place.
        this.fragment.getPagerViewModel().notifyChanged();
        return Unit.INSTANCE;
    }
}
