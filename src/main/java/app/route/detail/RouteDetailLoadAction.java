/*
 * Function0 that, on every call, reads the fragment's pager view model and launches a coroutine in
 * that view model's scope with the empty context and default start. The call returns at once, and
 * the launched job lives only as long as the view model's scope.
 */
package app.route.detail;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs a new PageItemSavedBusPaymentRunner bound to the page view model in its scope each time
 * this action fires.
 */
public final class RouteDetailLoadAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment this$0;

    public RouteDetailLoadAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.this$0 = routeDetailPageFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        RouteDetailPageItemViewModel pagerViewModel = this.this$0.getPagerViewModel();
        // A new runner is created for each launch, so no runner state carries over between calls.
        BuildersKt.launch(ViewModelKt.getViewModelScope(pagerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PageItemSavedBusPaymentRunner(pagerViewModel).run(continuation));
        return Unit.INSTANCE;
    }
}
