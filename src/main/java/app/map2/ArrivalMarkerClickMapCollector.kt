/*
 * Emits each value's arrivalData downstream; a value that is not an ArrivalMarker fails the cast
 * and throws.
 */
package app.map2

import app.map4.MarkerData
import kotlinx.coroutines.flow.FlowCollector
import mapmarker2.ArrivalMarker

class ArrivalMarkerClickMapCollector<T>(
    private val downstream: FlowCollector<MarkerData.ArrivalMarkerData>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as ArrivalMarker).arrivalData)
    }
}
