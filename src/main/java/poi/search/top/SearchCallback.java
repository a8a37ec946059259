/*
 * Callback with one method that receives a NodeSearchResult.
 */
package poi.search.top;

public interface SearchCallback {

    void onSearchResult(NodeSearchResult result);
}
