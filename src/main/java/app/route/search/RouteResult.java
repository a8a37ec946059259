package app.route.search;

/**
 * release runs on the response thread before delivery. destroy runs for results that are
 * discarded.
 */
public interface RouteResult {
    void release();

    void destroy();
}
