/*
 * Collecting this flow runs upstream through ChangeFloorMarkerClickMapCollector, emitting each
 * FloorChangeCallout's markerData; upstream must hold only FloorChangeCallout values.
 */
package app.map2

import app.map4.MarkerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeFloorMarkerClickMapFlow(
    private val upstream: Flow<Any>
) : Flow<MarkerData.IndoorRouteMarkerData> {



    override suspend fun collect(collector: FlowCollector<MarkerData.IndoorRouteMarkerData>) {
        upstream.collect(ChangeFloorMarkerClickMapCollector(collector))
    }
}
