/*
 * Zero-argument callback that launches a coroutine running SaveRouteMemoToDbCacheCoroutine for the
 * owning fragment's pager view model. It returns right after launch. The work runs in that view
 * model's scope and so is cancelled when the view model is cleared.
 */
package app.route.detail;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class LaunchCoroutineAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment owner;

    @Override
    public final Object invoke() {
        RouteDetailPageFragment owner = this.owner;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        // The view model is looked up each time invoke runs, not when the action is constructed.
        RouteDetailPageItemViewModel viewModel = owner.getPagerViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveRouteMemoToDbCacheCoroutine(viewModel).execute(continuation));
        return Unit.INSTANCE;
    }

    public LaunchCoroutineAction(RouteDetailPageFragment owner) {
        super(0);
        this.owner = owner;
    }
}
