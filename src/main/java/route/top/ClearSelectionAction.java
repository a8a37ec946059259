/*
 * A no-argument callback for the total navigation top fragment. When invoked, it asks the
 * fragment's view model to reload the route search with a null argument, then returns Unit. The
 * only state it holds is the fragment given at construction.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearSelectionAction extends Lambda implements Function0 {

    public final TotalNaviTopFragment fragment;

    public ClearSelectionAction(TotalNaviTopFragment totalNaviTopFragment) {
        super(0);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke() {
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        totalNaviTopFragment.getViewModel().reloadRouteSearch(null);
        return Unit.INSTANCE;
    }
}
