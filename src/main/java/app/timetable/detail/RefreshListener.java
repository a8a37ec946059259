/*
 * Declares a single no-argument onRefresh callback for refresh events.
 */
package app.timetable.detail;

public interface RefreshListener {
    void onRefresh();
}
