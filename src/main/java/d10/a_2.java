package d10;

/**
 * Adds no state and only passes channel and callOptions on to b_2.
 */
public abstract class a_2<S extends a_2<S>> extends b_2<S> {
    public a_2(w00.d_2 channel, w00.c_2 callOptions) {
        super(channel, callOptions);
    }
}
