/*
 * Read side of marker state: the selected marker, the full and type-filtered marker lists, and the
 * click streams for markers and their info windows.
 */
package map.state;

import kotlinx.coroutines.flow.SharedFlow;
import app.map.marker.MapMarker;

import java.util.List;

public interface MarkerReader {
    MapMarker getSelectedMarker();

    List<MapMarker> getMarkerList();

    List<MapMarker> getFilteredMarkers();

    SharedFlow<MapMarker> getMarkerClickFlow();

    SharedFlow<MapMarker> getInfoWindowClickFlow();
}
