/*
 * Handles a failed route request: it takes the pending section out of the searcher by request id,
 * maps the Volley error to a SearchErrorType, reports it and wakes the worker.
 */
package com.sysazo.components.routesearch.search;

public final class RouteErrorCallback extends SearchRequestBase {

    public final OnlineRouteSearch searcher;

    public RouteErrorCallback(OnlineRouteSearch onlineRouteSearch) {
        this.searcher = onlineRouteSearch;
    }

    @Override
    public final void onError(com.android.volley.VolleyError error) {
        NTRouteSection section = searcher.removeSectionByRequestId(getRequestId());
        // A null section means none is pending under this id, so nothing is reported and the
        // worker is not woken.
        if (section != null) {
            if (error instanceof com.android.volley.TimeoutError) {
                searcher.notifyError(section, SearchErrorType.ONLINE_TIMEOUT);
            } else if (error instanceof com.android.volley.NoConnectionError) {
                searcher.notifyError(section, SearchErrorType.ONLINE_CANNOTCONNECT);
            } else {
                searcher.notifyError(section, SearchErrorType.ONLINE_ERROR);
            }
            searcher.wakeWorker();
        }
    }
}
