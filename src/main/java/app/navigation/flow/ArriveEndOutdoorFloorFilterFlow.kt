/*
 * Passes on only floor results whose reason equals 1007 and drops the rest without error.
 * Collection wraps the caller's collector in a nested collector that runs inside the upstream's
 * collect.
 */
package app.navigation.flow

import navi.guidance.GuidanceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArriveEndOutdoorFloorFilterFlow(
    val upstream: Flow<GuidanceEvent.FloorResult.FloorSuccess>,
) : Flow<GuidanceEvent.FloorResult.FloorSuccess> {

    override suspend fun collect(
        collector: FlowCollector<GuidanceEvent.FloorResult.FloorSuccess>,
    ) {
        upstream.collect(ArriveEndOutdoorFloorFilterCollector(collector))
    }

    class ArriveEndOutdoorFloorFilterCollector(
        val downstream: FlowCollector<GuidanceEvent.FloorResult.FloorSuccess>,
    ) : FlowCollector<GuidanceEvent.FloorResult.FloorSuccess> {

        override suspend fun emit(value: GuidanceEvent.FloorResult.FloorSuccess) {
            // only results with reason code 1007 are passed on
            if (value.reason == 1007) {
                // Emission is awaited, so the upstream stays suspended until downstream handles
                // each kept value.
                downstream.emit(value)
            }
        }
    }
}
