package app.http;

/**
 * Process-wide gate for outgoing requests. A request thread synchronizes on LOCK just before it
 * sends, so it waits while some other code holds the lock.
 */
public final class RequestGate {
    public static final Object LOCK = new Object();

    private RequestGate() {
    }
}
