/*
 * Suspend block that logs the GaldeBexListShowRouteSearchTop analytics event through the list view
 * model's cache use case. The body has no suspension point: it rethrows a failed resume result,
 * logs once and returns Unit. create makes a fresh copy bound to the same view model, so each
 * launch runs its own instance.
 */
package commuter.pass;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel$sendShowRouteSearchTopEvent$1", f = "GaldeBexListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowRouteSearchTopEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GaldeBexListViewModel model;

    public ShowRouteSearchTopEventCoroutine(GaldeBexListViewModel galdeBexListViewModel, Continuation<? super ShowRouteSearchTopEventCoroutine> continuation) {
        // Arity 2 matches the scope and continuation parameters of a launch block.
        super(2, (Continuation) continuation);
        this.model = galdeBexListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowRouteSearchTopEventCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown here, so nothing is logged in that case.
        ResultKt.throwOnFailure(obj);
        this.model.getCacheUseCase().logFirebaseEvent(FirebaseEvent.Event.GaldeBexListShowRouteSearchTop.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance with the given continuation and runs its body directly with
        // Unit. It returns Unit without suspending.
        ShowRouteSearchTopEventCoroutine coroutine = (ShowRouteSearchTopEventCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
