/*
 * Collecting this flow runs upstream through ChangeFloorMarkerClickFilterCollector, so only
 * FloorChangeCallout values reach the given collector.
 */
package app.map2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeFloorMarkerClickFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {



    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ChangeFloorMarkerClickFilterCollector(collector))
    }
}
