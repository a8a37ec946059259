/*
 * Runs as a coroutine body launched from the map layer view model and hands one analytics event to
 * that view model's analytics use case, then finishes with Unit. create builds a fresh copy bound
 * to the same view model and event. invoke runs that copy's invokeSuspend at once, and
 * invokeSuspend does the logging. The body has no suspension points, so it completes in a single
 * step.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$trackFirebaseEvent$1", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class FirebaseEventTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    // The event to log. It is fixed at construction and passed into every copy that create makes.
    public final FirebaseEvent.Event $this_invoke;
    public final MapLayerViewModel this$0;

    public FirebaseEventTracker(MapLayerViewModel mapLayerViewModel, FirebaseEvent.Event event, Continuation<? super FirebaseEventTracker> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mapLayerViewModel;
        this.$this_invoke = event;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FirebaseEventTracker(this.this$0, this.$this_invoke, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FirebaseEventTracker tracker = (FirebaseEventTracker) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, so the event is logged only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        this.this$0.analyticsUseCase.logFirebaseEvent(this.$this_invoke);
        return Unit.INSTANCE;
    }
}
