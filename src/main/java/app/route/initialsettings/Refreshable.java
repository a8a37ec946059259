/*
 * Declares one refresh operation, taking no arguments and returning nothing, for implementers to
 * provide.
 */
package app.route.initialsettings;

public interface Refreshable {
    void refresh();
}
