/*
 * Contract for objects that receive the RouteSummaryFragment they work with.
 */
package app.route.summary;

public interface FragmentAttachable {
    void attach(RouteSummaryFragment fragment);
}
