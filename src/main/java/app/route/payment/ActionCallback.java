/*
 * No-argument, no-result callback interface used to signal that an action happened.
 */
package app.route.payment;

public interface ActionCallback {
    void onAction();
}
