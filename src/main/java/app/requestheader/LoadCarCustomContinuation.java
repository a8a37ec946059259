/*
 * Continuation state for RequestHeaderRepository's suspending loadCarCustom call. It stores the
 * resumed result and label, then re-enters findCarCustom with itself so the repository's state
 * machine can continue from where it suspended.
 */
package app.requestheader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.domain.repository.net.RequestHeaderRepository", f = "RequestHeaderRepository.kt", l = {68}, m = "loadCarCustom")
public final class LoadCarCustomContinuation extends ContinuationImpl {
    public int label;
    public final RequestHeaderRepository repository;
    public Object result;

    public LoadCarCustomContinuation(final RequestHeaderRepository repository, final Continuation<? super LoadCarCustomContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // The result is stored before re-entry so the repository can read it from this object.
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.findCarCustom(this);
    }
}
