/*
 * Enum holding a single constant, TIMETABLE, and no other state.
 */
package enums;

public enum TimetableView {
    TIMETABLE;
}
