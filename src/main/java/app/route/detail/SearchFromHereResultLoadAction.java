package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import common.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts loading the search-from-here result through the fragment's view model.
 */
public final class SearchFromHereResultLoadAction extends Lambda implements Function0 {
    public final RouteDetailSearchFromHereResultFragment fragment;

    public SearchFromHereResultLoadAction(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment) {
        super(0);
        this.fragment = routeDetailSearchFromHereResultFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailSearchFromHereResultFragment fragment = this.fragment;
        // The view model is looked up at each call, not captured when the action is built.
        RouteDetailSearchFromHereResultViewModel viewModel = fragment.getViewModel();
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new SearchFromHereResultLoadBlock(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
