/*
 * Collecting this flow runs upstream through ArrivalMarkerClickFilterCollector, so only
 * ArrivalMarker values reach the given collector.
 */
package app.map2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArrivalMarkerClickFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {



    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ArrivalMarkerClickFilterCollector(collector))
    }
}
