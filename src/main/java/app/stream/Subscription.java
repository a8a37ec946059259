package app.stream;

/**
 * Subscription handed to a Subscriber.
 */
public interface Subscription {

    /**
     * Ends this subscription, the counterpart of request for controlling the flow.
     */
    void cancel();

    /**
     * Indicate the interest in receiving additional elements
     * @param n number of additional items the subscriber is interested in consuming.
     */
    void request(long n);
}
