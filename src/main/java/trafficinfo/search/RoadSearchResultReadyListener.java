/*
 * Single no-argument callback that RoadSearchResultListFragmentBase calls on its first attach.
 */
package trafficinfo.search;

public interface RoadSearchResultReadyListener {
    void onSearchReady();
}
