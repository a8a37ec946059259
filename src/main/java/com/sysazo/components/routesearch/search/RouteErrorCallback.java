package com.sysazo.components.routesearch.search;

public final class RouteErrorCallback extends SearchRequestBase {

    public final OnlineRouteSearch searcher;

    public RouteErrorCallback(OnlineRouteSearch onlineRouteSearch) {
        this.searcher = onlineRouteSearch;
    }

    @Override
    public final void onError(q3.v_2 error) {
        // Errors for requests that are no longer pending are ignored, and finishRequest is not
        // called for them.
        NTRouteSection section = searcher.removeSectionByRequestId(getRequestId());
        if (section != null) {
            // The error's class picks timeout, cannot-connect, or the generic online error.
            if (error instanceof q3.u_2) {
                searcher.notifySearchError(section, SearchErrorType.ONLINE_TIMEOUT);
            } else if (error instanceof q3.k_2) {
                searcher.notifySearchError(section, SearchErrorType.ONLINE_CANNOTCONNECT);
            } else {
                searcher.notifySearchError(section, SearchErrorType.ONLINE_ERROR);
            }
            searcher.finishRequest();
        }
    }
}
