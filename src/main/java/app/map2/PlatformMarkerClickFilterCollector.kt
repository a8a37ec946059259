/*
 * Forwards only values that are PlatformMarkerCallout instances, unchanged, to the downstream
 * collector; all other values are dropped.
 */
package app.map2

import app.map.marker3.PlatformMarkerCallout
import kotlinx.coroutines.flow.FlowCollector

class PlatformMarkerClickFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is PlatformMarkerCallout) {
            downstream.emit(value)
        }
    }
}
