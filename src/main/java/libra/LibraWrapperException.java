package libra;

/**
 * Wraps an internal failure of the Libra wrapper (a bad initializer, a reflective or native error).
 * Unchecked, like LibraNotInitializedException.
 */
public class LibraWrapperException extends RuntimeException {

    public LibraWrapperException(Throwable cause) {
        super(cause);
    }
}
