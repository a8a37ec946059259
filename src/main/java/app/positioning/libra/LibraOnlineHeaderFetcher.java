/*
 * Runs as a SuspendLambda: each invoke makes a fresh copy through create and starts its state
 * machine, which calls getRequestHeaderMap once and returns the map it yields. The label field
 * records how far the body has run, so a suspended call resumes at the right step. When the
 * repository call suspends, the suspension marker is returned and the map arrives later as the
 * resumed result.
 */
package app.positioning.libra;

import app.requestheader.RequestHeaderRepository;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the online request headers for the libra components: the header map of the
 * request header repository, built on the repository's own dispatcher.
 */
public final class LibraOnlineHeaderFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, String>>, Object> {

    /**
     * label is 0 before the first run and 1 once getRequestHeaderMap has been called.
     */
    public int label;
    public final RequestHeaderRepository requestHeaderRepository;

    public LibraOnlineHeaderFetcher(RequestHeaderRepository requestHeaderRepository, Continuation<? super LibraOnlineHeaderFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.requestHeaderRepository = requestHeaderRepository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so label always begins at 0.
        return (Continuation<Unit>) (Continuation) new LibraOnlineHeaderFetcher(this.requestHeaderRepository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, String>> continuation) {
        return ((LibraOnlineHeaderFetcher) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            obj = this.requestHeaderRepository.getRequestHeaderMap(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // A failed result passed in on resume is rethrown here, so a repository error reaches
            // the caller instead of being returned as the map.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return obj;
    }
}
