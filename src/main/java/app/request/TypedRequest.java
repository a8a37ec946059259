/*
 * Abstract request type that joins NullListenerRequest with the Request2 queue contract.
 */
package app.request;

import net.rentarex.NullListenerRequest;

public abstract class TypedRequest<T> extends NullListenerRequest<T> implements Request2 {
}
