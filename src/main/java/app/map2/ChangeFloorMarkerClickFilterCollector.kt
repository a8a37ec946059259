/*
 * Forwards only values that are FloorChangeCallout instances, unchanged, to the downstream
 * collector; every other value is dropped without error.
 */
package app.map2

import kotlinx.coroutines.flow.FlowCollector
import map.callout.FloorChangeCallout

class ChangeFloorMarkerClickFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is FloorChangeCallout) {
            downstream.emit(value)
        }
    }
}
