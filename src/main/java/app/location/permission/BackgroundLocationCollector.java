/*
 * Two-argument Kotlin suspend lambda that forwards a Boolean into a waiting Continuation<Boolean>.
 * invoke calls create to get a fresh copy holding the received value, then runs invokeSuspend on
 * that copy. invokeSuspend rethrows a failed result and resumes the captured continuation with the
 * stored value.
 */
package app.location.permission;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.delegation.LocationSettingDelegation$requestBackgroundLocation$2$1", f = "LocationSettingDelegation.kt", l = {},
        m = "invokeSuspend")
public final class BackgroundLocationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed incoming result is rethrown here, before the waiting caller is resumed.
        ResultKt.throwOnFailure(value);
        continuation.resumeWith(this.value);
        return Unit.INSTANCE;
    }

    public BackgroundLocationCollector(Continuation<? super Boolean> continuation, Continuation<? super BackgroundLocationCollector> completion) {
        super(2, (Continuation) completion);
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        BackgroundLocationCollector copy = new BackgroundLocationCollector(continuation, (Continuation) completion);
        // The value is unboxed, so it must be a non-null Boolean; each invocation gets its own
        // copy and leaves this instance's field untouched.
        copy.value = (Boolean) value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BackgroundLocationCollector) (Object) create(value, (Continuation<?>) (completion))).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Boolean> continuation;
}
