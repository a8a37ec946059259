/*
 * Callback with no arguments and no result, run when an action fires.
 */
package congestion.ui;

public interface ActionListener {
    void run();
}
