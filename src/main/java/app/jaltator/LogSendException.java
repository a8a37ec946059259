/*
 * Checked exception with a message; RouteLogger.trySend catches it from the uploader's send and
 * ignores it.
 */
package app.jaltator;

public final class LogSendException extends Exception {
    public LogSendException(String str) {
        super(str);
    }
}
