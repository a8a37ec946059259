/*
 * A one-method callback run when something is dismissed; it takes and returns nothing.
 */
package app.dress4;

public interface OnDismissListener {
    void onDismiss();
}
