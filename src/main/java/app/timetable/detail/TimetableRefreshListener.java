/*
 * A single-method callback interface with a no-argument refresh hook.
 */
package app.timetable.detail;

public interface TimetableRefreshListener {
    void refresh();
}
