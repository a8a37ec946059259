/*
 * Pairs a map controller for issuing commands with the map state to observe.
 */
package app.map2;

public interface MapHost {
    MapController getMapController();

    MapState getMapState();
}
