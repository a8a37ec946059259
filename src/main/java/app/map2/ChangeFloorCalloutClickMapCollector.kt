/*
 * Emits each value's markerData downstream as IndoorRouteMarkerData; a value that is not a
 * FloorChangeCallout fails the cast and throws.
 */
package app.map2

import app.map4.MarkerData
import kotlinx.coroutines.flow.FlowCollector
import map.callout.FloorChangeCallout

class ChangeFloorCalloutClickMapCollector<T>(
    private val downstream: FlowCollector<MarkerData.IndoorRouteMarkerData>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as FloorChangeCallout).markerData)
    }
}
