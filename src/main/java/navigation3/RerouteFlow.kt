/*
 * Passes on only the RouteChanged events of the wrapped flow; NavigationRepository casts each one
 * and hands it to RerouteSuccessHandler.
 */
package navigation3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navi.guidance.GuidanceEvent

/**
 * リルート関連
 */
class RerouteFlow(
    private val flow: Flow<Any>,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) =
        flow.collect(
            FlowCollector {
                if (it is GuidanceEvent.RouteChangeResult.RouteChanged) {
                    collector.emit(it)
                }
            }
        )
}
