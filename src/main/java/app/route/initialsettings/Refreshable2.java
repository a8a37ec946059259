/*
 * Declares a single no-argument refresh call with no result.
 */
package app.route.initialsettings;

public interface Refreshable2 {
    void refresh();
}
