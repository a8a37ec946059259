/*
 * Declares a single no-argument callback, onFareChanged, that returns nothing.
 */
package app.galdebex.nav;

public interface GaldeBexFareListener {
    void onFareChanged();
}
