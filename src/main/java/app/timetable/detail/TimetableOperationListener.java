/*
 * Click callbacks raised by a timetable operation row and its menu.
 */
package app.timetable.detail;

public interface TimetableOperationListener {
    void onCongestionReportClick();

    void onOperationItemClick();

    void onSydeLiaClick();
}
