/*
 * Declares a single no-argument callback, onSearchCancelled, that returns nothing.
 */
package trafficinfo.search;

public interface RoadSearchCallback {
    void onSearchCancelled();
}
