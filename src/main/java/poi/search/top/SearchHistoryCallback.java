/*
 * Callback receiving a SearchHistoryFragment when that fragment is ready.
 */
package poi.search.top;

public interface SearchHistoryCallback {

    void onFragmentReady(SearchHistoryFragment fragment);
}
