/*
 * No-argument callback that asks the search-from-here result fragment's view model to start its
 * route search. Unlike the detour setting load action, it launches no coroutine itself; any
 * asynchronous work is left to startRouteSearch.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchFromHereResultLoadAction extends Lambda implements Function0 {
    public final RouteDetailSearchFromHereResultFragment fragment;

    public SearchFromHereResultLoadAction(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment) {
        super(0);
        this.fragment = routeDetailSearchFromHereResultFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailSearchFromHereResultFragment fragment = this.fragment;
        // The view model is looked up on every invoke, so the callback must run while the fragment
        // can still supply it.
        RouteDetailSearchFromHereResultViewModel viewModel = fragment.getViewModel();
        viewModel.startRouteSearch();
        return Unit.INSTANCE;
    }
}
