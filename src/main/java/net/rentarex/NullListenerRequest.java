/*
 * Base for requests built with no URL, header provider or listeners.
 */
package net.rentarex;

public abstract class NullListenerRequest<T> extends NetworkRequest<T> {
    protected NullListenerRequest() {
        super(null, null, null, null);
    }
}
