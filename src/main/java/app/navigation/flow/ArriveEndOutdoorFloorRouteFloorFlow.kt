/*
 * Turns floor results into route floor entries by taking the entry after the reported floor index
 * in the route the voice guide's repository holds. The route is read again on each emission, so a
 * changed route takes effect at once. Results with no matching entry are dropped.
 */
package app.navigation.flow

import com.sysazo.components.routesearch.route.NTRouteFloorInfo
import navi.guidance.GuidanceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArriveEndOutdoorFloorRouteFloorFlow(
    val upstream: Flow<GuidanceEvent.FloorResult.FloorSuccess>,
    val stateHolder: NavigationVoiceGuide,
) : Flow<NTRouteFloorInfo> {

    override suspend fun collect(collector: FlowCollector<NTRouteFloorInfo>) {
        upstream.collect(ArriveEndOutdoorFloorRouteFloorCollector(collector, stateHolder))
    }

    class ArriveEndOutdoorFloorRouteFloorCollector(
        val downstream: FlowCollector<NTRouteFloorInfo>,
        val stateHolder: NavigationVoiceGuide,
    ) : FlowCollector<GuidanceEvent.FloorResult.FloorSuccess> {

        override suspend fun emit(value: GuidanceEvent.FloorResult.FloorSuccess) {
            // floor entry following the reported floor index, if the current route has one
            val routeFloor = stateHolder.navigationRepository.route
                ?.currentRoute
                ?.floorInfoList
                ?.getOrNull(value.floorIndex + 1)
            // Null comes from any missing link in the chain or an out-of-range index. With three
            // entries, floorIndex 2 asks for index 3 and is skipped, while floorIndex -1 gives
            // index 0, the first entry.
            if (routeFloor == null) return
            downstream.emit(routeFloor)
        }
    }
}
