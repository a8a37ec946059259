package transport.node.api

import app.analytics.mapping.toApiValue
import app.api.safeApiCallItems
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa

class DirectTorveRaSearchRemoteDataSource(
    private val api: DirectTorveRaApi
) : DirectArrivalRepository {

    /**
     * Query by link only: node and direction are left null.
     */
    override suspend fun fetchDirectArrivalNodesInMultiLink(
        linkId: String
    ): CallResult<List<DirectTorveRa>> {
        return safeApiCallItems {
            api.getDirectArrivalNodes(linkId = linkId, nodeId = null, direction = null)
        }
    }

    /**
     * Narrows the query to one node on the link and one direction.
     */
    override suspend fun fetchDirectArrivalNodesInSingleLink(
        linkId: String,
        nodeId: String,
        type: TransportDirectionType,
    ): CallResult<List<DirectTorveRa>> {
        return safeApiCallItems {
            api.getDirectArrivalNodes(
                linkId = linkId,
                nodeId = nodeId,
                direction = type.toApiValue()
            )
        }
    }
}
