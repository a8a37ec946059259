/*
 * Adds nothing to b_2, passing the channel and call options straight through.
 */
package d10;

public abstract class a_2<S extends a_2<S>> extends b_2<S> {
    public a_2(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        super(channel, callOptions);
    }
}
