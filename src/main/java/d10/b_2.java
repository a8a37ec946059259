package d10;

import com.google.common.base.Preconditions;

/**
 * Keeps channel in a and callOptions in b; S is the concrete subtype.
 */
public abstract class b_2<S extends b_2<S>> {
    public final io.grpc.CallOptions b;
    public final io.grpc.Channel a;

    public b_2(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        // Only channel goes through checkNotNull; callOptions is stored as given.
        Preconditions.checkNotNull(channel, "channel");
        this.a = channel;
        this.b = callOptions;
    }
}
