/*
 * Saves the state of a suspended route search in RouteSearchRepositoryImpl: the search parameter,
 * the value it is resumed with and a state label. Resuming runs invokeSuspend, which records that
 * value and calls repository.searchRoute again with this same object as its continuation.
 */
package app.repository.route;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.domain.repository.route.RouteSearchRepositoryImpl", f = "RouteSearchRepository.kt", l = {90, 94, 95, 96, 97, 98, 99, 100, 115, 116, 128}, m = "fetchRoute")
public final class FetchRouteContinuation extends ContinuationImpl {
    public RouteSearchRepositoryImpl owner;
    public RouteSearchParameter parameter;
    public Object result;
    public int label;
    public final RouteSearchRepositoryImpl repository;

    public FetchRouteContinuation(RouteSearchRepositoryImpl repository, Continuation<? super FetchRouteContinuation> continuation) {
        // The caller's continuation becomes the completion that ContinuationImpl resumes once the
        // search produces its final result.
        super((Continuation<Object>) continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 3 becomes 0x80000003
        // with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        RouteSearchRepositoryImpl routeSearchRepositoryImpl = this.repository;

        // Passes the saved parameter and this object as the continuation.
        return routeSearchRepositoryImpl.searchRoute(this.parameter, this);
    }
}
