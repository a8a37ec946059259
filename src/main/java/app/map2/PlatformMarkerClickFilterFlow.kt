/*
 * Collecting this flow runs upstream through PlatformMarkerClickFilterCollector, so only
 * PlatformMarkerCallout values reach the given collector.
 */
package app.map2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlatformMarkerClickFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {



    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(PlatformMarkerClickFilterCollector(collector))
    }
}
