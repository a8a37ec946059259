package libra;

/**
 * Thrown when a Libra request is made with arguments the session cannot act on; the message says
 * which argument is missing or wrong. Unchecked, like LibraNotInitializedException.
 */
public class LibraMessageException extends RuntimeException {

    public LibraMessageException(String message) {
        super(message);
    }
}
