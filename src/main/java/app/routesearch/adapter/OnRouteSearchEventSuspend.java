/*
 * A two-argument suspend lambda that turns a list of route search results into a Flow of its
 * elements. invoke builds a fresh instance through create, which stores the first argument in
 * results, and then runs invokeSuspend. invokeSuspend rethrows a failed resume value and wraps the
 * list with FlowKt.asFlow without suspending.
 */
package app.routesearch.adapter;

import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.ntnavigation.serviceadapter.feature.routesearch.RouteSearchAdapter$onRouteSearchEvent$1", f = "RouteSearchAdapter.kt", l = {}, m = "invokeSuspend")
public final class OnRouteSearchEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to List, so any other value throws
    // ClassCastException.
    public Object results;

    public OnRouteSearchEventSuspend(Continuation<? super OnRouteSearchEventSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List results = (List) this.results;
        return FlowKt.asFlow(results);
    }

    @Override
    public final Continuation<Unit> create(Object results, Continuation<?> continuation) {
        OnRouteSearchEventSuspend routeSearchAdapter = new OnRouteSearchEventSuspend((Continuation) continuation);
        routeSearchAdapter.results = results;
        return (Continuation<Unit>) (Continuation) routeSearchAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call works on a new instance, so concurrent invocations never share the results
        // field.
        return ((OnRouteSearchEventSuspend) (Object) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
