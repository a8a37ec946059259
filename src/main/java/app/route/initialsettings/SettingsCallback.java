/*
 * Declares one onSettingsChanged notification, taking no arguments and returning nothing, for
 * implementers to provide.
 */
package app.route.initialsettings;

public interface SettingsCallback {
    void onSettingsChanged();
}
