/*
 * Holds one empty companion object, whose type is the receiver type in NavigateToWebViewLambda.
 */
package app.routedetail.indoor;

public final class RouteDetailIndoorMapArgsHolder {
    public static final RouteDetailIndoorMapArgsHolderCompanion Companion = new RouteDetailIndoorMapArgsHolderCompanion();

    public static final class RouteDetailIndoorMapArgsHolderCompanion {
    }
}
