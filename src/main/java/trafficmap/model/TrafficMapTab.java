/*
 * Four traffic map tabs: route summary and detail, timetable top and detail.
 */
package trafficmap.model;

public enum TrafficMapTab {
    ROUTE_SUMMARY,
    ROUTE_DETAIL,
    TIMETABLE_TOP,
    TIMETABLE_DETAIL
}
