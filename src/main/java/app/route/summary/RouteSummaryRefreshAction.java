/*
 * No-argument action for the route summary fragment that starts a coroutine to show the walk
 * gradient legend if needed, then returns at once without waiting for it.
 */
package app.route.summary;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteSummaryRefreshAction extends Lambda implements Function0 {
    public final RouteSummaryFragment owner;

    @Override
    public final Object invoke() {
        // The fragment's lifecycle scope cancels the coroutine when that lifecycle is destroyed,
        // so the legend check does not outlive the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WalkGradientLegendCoroutineKt.showWalkGradientLegendIfNecessary(this.owner, continuation));
        return Unit.INSTANCE;
    }

    public RouteSummaryRefreshAction(RouteSummaryFragment routeSummaryFragment) {
        super(0);
        this.owner = routeSummaryFragment;
    }
}
