/*
 * Coroutine body that clears the replay cache of one MutableSharedFlow and then finishes without
 * suspending. Each invoke builds a fresh instance through create and runs invokeSuspend straight
 * away.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.ResultKt;

/**
 * Replayキャッシュをリセットする
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.TransportationTopViewModel$takeAndResetReplayCacheOnce$1", f = "TransportationTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReplayCacheResetJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // Flow whose buffered replay values are dropped, so later collectors no longer receive them.
    public final MutableSharedFlow<Object> sharedFlow;

    /**
     * constructor
     *
     * @param sharedFlow 対象のシェアドフロー
     */
    public ReplayCacheResetJob(
            final MutableSharedFlow<Object> sharedFlow,
            final Continuation<? super ReplayCacheResetJob> continuation) {
        // Arity 2 matches Function2: a receiver plus a continuation.
        super(2, (Continuation) continuation);
        this.sharedFlow = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // If the coroutine is resumed with a failed result, that failure is rethrown here before
        // any work is done.
        ResultKt.throwOnFailure(obj);
        this.sharedFlow.resetReplayCache();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // Returns a new instance for each start, so one coroutine never shares its state with
        // another.
        return (Continuation<Unit>) (Continuation) new ReplayCacheResetJob(this.sharedFlow, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        // Since invokeSuspend never suspends, the call finishes synchronously and returns Unit.
        return ((ReplayCacheResetJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
