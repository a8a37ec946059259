package d10;

import coroutines.d0_2;

/**
 * Keeps channel in a and callOptions in b; S is the concrete subtype.
 */
public abstract class b_2<S extends b_2<S>> {
    public final w00.c_2 b;
    public final w00.d_2 a;

    public b_2(w00.d_2 channel, w00.c_2 callOptions) {
        // Only channel goes through d0_2.O; callOptions is stored as given.
        d0_2.O(channel, "channel");
        this.a = channel;
        this.b = callOptions;
    }
}
