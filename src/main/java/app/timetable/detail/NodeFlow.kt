/*
 * Wraps a node-point flow so that collectors get the node from departure/arrival points and null
 * otherwise, through NodeCollector.
 */
package app.timetable.detail

import app.route.NodePoint
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NodeFlow(private val upstream: Flow<NodePoint>) : Flow<BaseNode?> {
    override suspend fun collect(collector: FlowCollector<BaseNode?>) {
        upstream.collect(NodeCollector(collector))
    }
}
