/*
 * Empty marker interface: it declares no methods, constants or types.
 */
package app.route.summary;

public interface RouteSummaryMarker {
}
