package app.route.search;

/**
 * Outcome of one route search as reported to a RouteTask. COMPLETED is the only success; a task
 * result holds a RouteResult for it and this event for every other outcome. UNCHANGED_ROUTE and
 * INVALID_ROUTE_CHECK come only from RouteValidityTask, whose handleEvent reads them by ordinal
 * (7 and 8), so they stay last.
 */
public enum SearchEvent {
    NONE,
    COMPLETED,
    CANCEL,
    TERMINATE,
    TIMEOUT,
    CONNECTION_ERROR,
    SEARCH_ERROR,
    UNCHANGED_ROUTE,
    INVALID_ROUTE_CHECK;

    /**
     * The number passed on as the error of a failed search.
     */
    public int getCode() {
        return ordinal();
    }
}
