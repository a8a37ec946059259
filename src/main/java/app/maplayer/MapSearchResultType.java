/*
 * Enum with two constants telling map search result kinds apart: POI_SEARCH and ROUTE_RESULT.
 */
package app.maplayer;

public enum MapSearchResultType {
    POI_SEARCH,
    ROUTE_RESULT;

    MapSearchResultType() {
    }
}
