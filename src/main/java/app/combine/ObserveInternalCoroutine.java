/*
 * Suspend lambda taking a value and a continuation that hands each value to onChanged through
 * LifecycleExtKt.runWhenReady on the given lifecycle owner rather than calling it directly. invoke
 * builds a fresh instance through create so each value gets its own state, then runs invokeSuspend
 * at once; the body has no suspension points and returns Unit.
 */
package app.combine;

import androidx.lifecycle.LifecycleOwner;
import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.uicommon.ext.FlowExtKt$observeInternal$1", f="FlowExt.kt", l={}, m="invokeSuspend")
public final class ObserveInternalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; an instance built by the public constructor leaves it null and serves as
    // a factory for per-value instances.
    public Object value;
    public final LifecycleOwner owner;
    public final Function1 onChanged;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before anything is
        // scheduled.
        ResultKt.throwOnFailure(result);
        Object value = this.value;
        LifecycleOwner owner = this.owner;

        LifecycleExtKt.runWhenReady(owner, new ObserveInternalAction(this.onChanged, value));
        return Unit.INSTANCE;
    }

    public ObserveInternalCoroutine(LifecycleOwner owner, Function1 onChanged, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.onChanged = onChanged;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ObserveInternalCoroutine coroutine = new ObserveInternalCoroutine(this.owner, this.onChanged, completion);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ObserveInternalCoroutine) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
