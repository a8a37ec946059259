package app.route.summary;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutine.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the refresh coroutine in the fragment's lifecycle scope, so it is cancelled when that
 * lifecycle is destroyed.
 */
public final class RouteSummaryRefreshAction extends Lambda implements Function0 {
    public final RouteSummaryFragment owner;

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), null, 0, new WalkGradientLegendCoroutine(this.owner, null), 3);
        return Unit.INSTANCE;
    }

    public RouteSummaryRefreshAction(RouteSummaryFragment routeSummaryFragment) {
        super(0);
        this.owner = routeSummaryFragment;
    }
}
