/*
 * Write side of marker state: adds or removes markers in bulk, and sets or clears the selected
 * marker.
 */
package map.state;

import app.map.marker.MapMarker;

import java.util.List;

public interface MarkerWriter {
    void addMarkers(List<? extends MapMarker> list);

    void removeMarkers(List<? extends MapMarker> list);

    void setSelectedMarker(MapMarker mapMarker);

    void clearSelectedMarker();
}
