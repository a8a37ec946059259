/*
 * Collecting this flow runs upstream through ArrivalMarkerClickMapCollector, emitting each
 * ArrivalMarker's arrivalData; upstream must hold only ArrivalMarker values.
 */
package app.map2

import app.map4.MarkerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArrivalMarkerClickMapFlow(
    private val upstream: Flow<Any>
) : Flow<MarkerData.ArrivalMarkerData> {



    override suspend fun collect(collector: FlowCollector<MarkerData.ArrivalMarkerData>) {
        upstream.collect(ArrivalMarkerClickMapCollector(collector))
    }
}
