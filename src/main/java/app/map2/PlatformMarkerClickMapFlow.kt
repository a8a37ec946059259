/*
 * Collecting this flow runs upstream through PlatformMarkerClickMapCollector, emitting each
 * PlatformMarkerCallout's mapMarkerData; other upstream types fail the cast.
 */
package app.map2

import app.map4.MarkerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlatformMarkerClickMapFlow(
    private val upstream: Flow<Any>
) : Flow<MarkerData> {



    override suspend fun collect(collector: FlowCollector<MarkerData>) {
        upstream.collect(PlatformMarkerClickMapCollector(collector))
    }
}
