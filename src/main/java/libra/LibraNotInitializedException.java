package libra;

/**
 * Thrown when a Libra context is used before it was set up or after it was destroyed.
 * Unchecked, since every accessor of the context may throw it.
 */
public class LibraNotInitializedException extends RuntimeException {

    public LibraNotInitializedException() {
        super();
    }
}
