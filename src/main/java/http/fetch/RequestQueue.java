/*
 * A BoundedQueue constructed with 50, used as FetchThread's queue of pending requests.
 */
package http.fetch;


public final class RequestQueue extends BoundedQueue {
    public RequestQueue() {
        super(50);
    }
}
