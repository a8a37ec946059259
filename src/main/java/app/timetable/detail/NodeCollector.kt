/*
 * Emits the torveRa node of a departure/arrival node point, and null for any other kind of point
 * or a null value.
 */
package app.timetable.detail

import app.route.NodePoint
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import kotlinx.coroutines.flow.FlowCollector

internal class NodeCollector<T>(private val downstream: FlowCollector<BaseNode?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as NodePoint? as? NodePoint.DepartureArrival)
                ?.torveRa)
    }
}
