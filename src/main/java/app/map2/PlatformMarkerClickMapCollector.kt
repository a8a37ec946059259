/*
 * Emits each value's mapMarkerData downstream as MarkerData; a value that is not a
 * PlatformMarkerCallout fails the cast and throws.
 */
package app.map2

import app.map.marker3.PlatformMarkerCallout
import app.map4.MarkerData
import kotlinx.coroutines.flow.FlowCollector

class PlatformMarkerClickMapCollector<T>(
    private val downstream: FlowCollector<MarkerData>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as PlatformMarkerCallout).mapMarkerData)
    }
}
