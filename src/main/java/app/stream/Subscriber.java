package app.stream;

/**
 * Receives the elements of a stream.
 */
public interface Subscriber<T> {

    /**
     * Handle a source error.
     * @param e the error cause.
     */
    void onError(Throwable e);

    /**
     * Handle the end of streaming.
     */
    void onComplete();

    /**
     * Handle the next element in this subscribers stream.
     * @param element next element in this subscribers stream.
     */
    void onNext(T element);
    
    /**
     * Handle subscription to a stream.
     * @param s subscription for use to interact with.
     */
    void onSubscribe(Subscription s);
}
