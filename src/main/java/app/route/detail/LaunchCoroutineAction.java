package app.route.detail;

import base.Unit;
import coroutines.launch.CoroutineLauncher;
import functions.Function0;
import functions.internal.Lambda;

/**
 * Starts saving the route memo to the DB cache in a coroutine launched from a scope obtained for
 * the pager view model.
 */
public final class LaunchCoroutineAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment owner;

    @Override
    public final Object invoke() {
        RouteDetailPageFragment owner = this.owner;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        RouteDetailPageItemViewModel viewModel = owner.getPagerViewModel();
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new SaveRouteMemoToDbCacheCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }

    public LaunchCoroutineAction(RouteDetailPageFragment owner) {
        super(0);
        this.owner = owner;
    }
}
