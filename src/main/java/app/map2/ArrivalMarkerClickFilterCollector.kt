/*
 * Forwards only the values that are ArrivalMarker instances, unchanged, to the downstream
 * collector and drops every other value.
 */
package app.map2

import kotlinx.coroutines.flow.FlowCollector
import mapmarker2.ArrivalMarker

class ArrivalMarkerClickFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is ArrivalMarker) {
            downstream.emit(value)
        }
    }
}
