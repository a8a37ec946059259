package app.route.search;

/**
 * prefetch runs on the response thread before delivery. destroy runs for results that are
 * discarded.
 */
public interface RouteResult {
    void prefetch();

    void destroy();
}
