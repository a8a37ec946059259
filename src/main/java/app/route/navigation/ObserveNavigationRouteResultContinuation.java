/*
 * Coroutine body that runs for each navigation route result: it makes the view model emit a Reload
 * event and then refresh its current-location parameter. invoke builds a fresh instance through
 * create on every call, so no state carries over from one result to the next.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeNavigationRouteResult$4", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveNavigationRouteResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationRouteViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows any failure carried into the resumed body before doing any work.
        ResultKt.throwOnFailure($result);
        // The body has no suspension points, so these two calls run back to back, in this order,
        // for each result.
        viewModel.emitEvent(NavigationRouteViewModel.NavigationEvent.Reload.INSTANCE);
        viewModel.updateCurrentLocationParameter();

        return Unit.INSTANCE;
    }

    public ObserveNavigationRouteResultContinuation(NavigationRouteViewModel viewModel,
            Continuation<? super ObserveNavigationRouteResultContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object $completion, Continuation continuation) {
        return new ObserveNavigationRouteResultContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object $completion, Object object) {
        // The first argument is cast to Unit, so the observed values must be Unit or null;
        // anything else fails with ClassCastException.
        return ((ObserveNavigationRouteResultContinuation)create((Unit) $completion, (Continuation)object)).invokeSuspend(Unit.INSTANCE);
    }
}
