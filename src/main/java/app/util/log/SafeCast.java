package app.util.log;

public final class SafeCast {

    public static final String TAG = Logger.buildTag(SafeCast.class);

    /**
     * A null object and an object of another type both return null, so callers cannot tell them
     * apart.
     */
    public static <T> T castOrNull(Class<T> clazz, Object object) {
        if (object != null) {
            try {
                return clazz.cast(object);
            } catch (ClassCastException e) {
                // not an instance of the requested type; fall through to null
            }
        }

        return null;
    }
}
