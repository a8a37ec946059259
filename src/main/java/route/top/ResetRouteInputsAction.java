/*
 * A no-argument callback that clears the view model's unused sections and then reloads the route
 * search. Both calls pass null, and the callback returns Unit.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetRouteInputsAction extends Lambda implements Function0 {

    public final TotalNaviTopFragment fragment;

    public ResetRouteInputsAction(TotalNaviTopFragment totalNaviTopFragment) {
        super(0);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke() {
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        // Unused sections are set to null before the reload starts; swapping these two calls would
        // change the state the reload begins from.
        totalNaviTopFragment.getViewModel().updateUnUseSections(null);
        this.fragment.getViewModel().reloadRouteSearch(null);
        return Unit.INSTANCE;
    }
}
