/*
 * Two route display modes, summary and detail, with no data attached.
 */
package trafficmap.model;

public enum RouteMode {
    ROUTE_SUMMARY,
    ROUTE_DETAIL
}
