/*
 * Action that re-runs the route search through the total navigation top fragment's view model each
 * time it is invoked.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopRefreshAction extends Lambda implements Function0 {
    public final TotalNaviTopFragment fragment;

    @Override
    public final Object invoke() {
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        // The view model is fetched from the fragment on every call rather than held, so only the
        // fragment reference is captured.
        totalNaviTopFragment.getViewModel().searchRoute();
        return Unit.INSTANCE;
    }

    public TopRefreshAction(TotalNaviTopFragment totalNaviTopFragment) {
        super(0);
        this.fragment = totalNaviTopFragment;
    }
}
