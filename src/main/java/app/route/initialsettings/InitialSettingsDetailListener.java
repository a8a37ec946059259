/*
 * Declares one callback, onDetailSettingsReady, with no arguments or result.
 */
package app.route.initialsettings;

public interface InitialSettingsDetailListener {
    void onDetailSettingsReady();
}
