/*
 * Serves NodeInfoRepository by fetching one node's information from NodeInfoApi, with the call
 * wrapped in safeApiCallItem to return a CallResult.
 */
package transport.node.api

import app.api.safeApiCallItem
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeInfo
import transport2.NodeInfoRepository

class NodeRemoteDataSource(
    private val api: NodeInfoApi
) : NodeInfoRepository {
    override suspend fun getNodeInfo(nodeId: String, trainFilterExp: Boolean): CallResult<NodeInfo> {
        return safeApiCallItem { api.getNodeInfo(nodeId, trainFilterExp) }
    }
}
