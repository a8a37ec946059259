/*
 * Seven-constant enum with no fields or behavior of its own.
 */
package app.route.parameter;

public enum RouteConnectionState {
    EMPTY,
    INCOMPLETE,
    SAME,
    STRAIGHT,
    DUPLICATION,
    ONLY_NODE,
    OVERSEAS_TO_OVERSEAS,
}
