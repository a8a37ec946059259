/*
 * Holds only an empty Companion singleton and defines no constants.
 */
package app.route.summary2;

public final class RouteSummaryConstants {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
