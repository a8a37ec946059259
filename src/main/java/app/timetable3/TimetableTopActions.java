/*
 * Callback the timetable top screen uses to request a refresh.
 */
package app.timetable3;

public interface TimetableTopActions {
    void onRefresh();
}
