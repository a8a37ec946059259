/*
 * Hilt entry point that injects dependencies into a PoiSearchResultListFragment.
 */
package app.poi.result;

public interface ResultFragmentInjector {
    void injectPoiSearchResultListFragment(PoiSearchResultListFragment poiSearchResultListFragment);
}
