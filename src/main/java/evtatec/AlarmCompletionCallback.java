/*
 * Declares a single no-argument callback method, onCompleted, returning nothing.
 */
package evtatec;

public interface AlarmCompletionCallback {
    void onCompleted();
}
