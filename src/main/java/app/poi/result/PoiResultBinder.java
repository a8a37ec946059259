/*
 * Lets an implementer receive the search result fragment it should work with.
 */
package app.poi.result;

public interface PoiResultBinder {
    void bindHost(PoiSearchResultFragment poiSearchResultFragment);
}
