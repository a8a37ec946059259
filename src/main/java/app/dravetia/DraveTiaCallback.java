/*
 * Declares a single no-argument callback that is invoked when something has changed.
 */
package app.dravetia;

public interface DraveTiaCallback {
    void onChanged();
}
