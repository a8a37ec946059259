package app.uiparam;

/**
 * A simple flag wrapper.
 * @param <T> Value type to wrap.
 */
public final class FlaggedValue<T> {

    public final T value;

    /**
     * Only the flag can change after construction; the wrapped value reference stays fixed.
     */
    public boolean flag;

    /**
     * Constructor.
     * @param value The value.
     * @param flag The flag.
     */
    public FlaggedValue(final T value, final boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
