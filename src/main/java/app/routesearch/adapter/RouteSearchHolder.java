package app.routesearch.adapter;

import kotlinx.coroutines.CoroutineDispatcher;

import g30.d1;
import g30.e1_2;

import app.positioning.libra.LibraServiceHolder;

/**
 * Shared by the route-search tasks: RouteSearchListener dispatches through searchService and posts
 * each section event to pendingSections.
 */
public final class RouteSearchHolder {

    public static final Companion Companion = new Companion();

    public final LibraServiceHolder searchService;
    public final CoroutineDispatcher routeSearchAdapter;

    public final d1 pendingSections;
    public final d1 pendingResults;

    public RouteSearchHolder(LibraServiceHolder searchService, CoroutineDispatcher routeSearchAdapter) {
        this.searchService = searchService;
        this.routeSearchAdapter = routeSearchAdapter;
        // pendingSections and pendingResults are built with identical arguments, so both have the
        // same configuration.
        pendingSections = (d1) e1_2.b(0, 10, null, 5);
        pendingResults = (d1) e1_2.b(0, 10, null, 5);
    }

    public static final class Companion {}

}
