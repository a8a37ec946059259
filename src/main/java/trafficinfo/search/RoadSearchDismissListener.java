/*
 * Declares a single no-argument callback, onDismissed, that returns nothing.
 */
package trafficinfo.search;

public interface RoadSearchDismissListener {
    void onDismissed();
}
