/*
 * Passes on only the RouteSuccess events of the wrapped flow; NavigationRepository clears its held
 * route on each one.
 */
package navigation3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navi.guidance.GuidanceEvent

class StopFlow(
    private val flow: Flow<Any>,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) =
        flow.collect(
            FlowCollector {
                if (it is GuidanceEvent.RouteResult.RouteSuccess) {
                    collector.emit(it)
                }
            }
        )
}
