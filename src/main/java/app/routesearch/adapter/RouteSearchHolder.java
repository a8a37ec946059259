/*
 * Holds what route search tasks share: the service holder used to post route actions, a coroutine
 * dispatcher, and two shared flows for events. Both flows keep no replay and buffer up to 10
 * values; emit suspends on a full buffer, while tryEmit returns false and drops the value.
 */
package app.routesearch.adapter;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.positioning.libra.LibraServiceHolder;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RouteSearchHolder {

    public static final Companion Companion = new Companion();

    public final LibraServiceHolder searchService;
    public final CoroutineDispatcher routeSearchAdapter;

    public final MutableSharedFlow pendingSections;
    public final MutableSharedFlow pendingResults;

    public RouteSearchHolder(LibraServiceHolder searchService, CoroutineDispatcher routeSearchAdapter) {
        this.searchService = searchService;
        this.routeSearchAdapter = routeSearchAdapter;
        // With replay 0, an event emitted while no collector is subscribed is not kept for later
        // collectors.
        pendingSections = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.SUSPEND);
        pendingResults = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.SUSPEND);
    }

    public static final class Companion {}

}
