/*
 * Picks the station or bus-stop list by the node's type. It replaces each entry whose node code
 * matches with the result of `resolveSearchResult` and leaves other entries unchanged.
 */
package app.timetable.search

import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType

internal class ToggleAroundNodeAccordion(
    private val node: Poi.Node,
    private val sourceViewModel: TimetableDirectionListViewModel,
) {

    suspend operator fun invoke() {
        when (node.nodeType) {
            NodeType.STATION -> sourceViewModel.stationNodeInfo
            NodeType.BUS_STOP -> sourceViewModel.busStopNodeInfo
            else -> throw IllegalArgumentException("Node type is not match ${node.nodeType}")
        }.let { nodeInfo ->
            nodeInfo.value = nodeInfo.value?.map {
                when (it.node.code == node.code) {
                    true -> sourceViewModel.resolveSearchResult(it)
                    false -> it
                }
            }
        }
    }
}
