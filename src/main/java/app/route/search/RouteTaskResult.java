package app.route.search;

/**
 * What RouteTask.run hands back: the RouteResult of a completed search, or the SearchEvent that
 * ended it. Exactly one of the two is set.
 */
public final class RouteTaskResult {
    public final RouteResult result;
    public final SearchEvent event;

    public RouteTaskResult(RouteResult result) {
        this.result = result;
        this.event = null;
    }

    public RouteTaskResult(SearchEvent event) {
        this.result = null;
        this.event = event;
    }

    /**
     * True when a route came back; the worker then passes it through the response thread.
     */
    public boolean isSuccess() {
        return result != null;
    }
}
