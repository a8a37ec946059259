/*
 * Filter-target choices; OnFilterTargetSelected dispatches by ordinal, so their order matters.
 */
package app.timetable.detail;

public enum TimetableFilterTarget {
    ARRIVAL_NODE,
    LINK
}
