package transport.node.api

import app.analytics.mapping.TransportDirectionKt
import app.api.safeApiCallItems
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa
import transport2.DirectArrivalRepository

class DirectTorveRaSearchRemoteDataSource(
    private val api: DirectTorveRaApi
) : DirectArrivalRepository {

    /**
     * Query by node only: link and direction are left null.
     */
    override suspend fun getDirectArrivals(
        nodeId: String
    ): CallResult<List<DirectTorveRa>> {
        return safeApiCallItems {
            api.getDirectArrivalNodes(nodeId, null, null)
        }
    }

    /**
     * Narrows the query to one link at the node and one direction.
     */
    override suspend fun getDirectArrivalsByDirection(
        nodeId: String,
        linkId: String,
        type: TransportDirectionType,
    ): CallResult<List<DirectTorveRa>> {
        return safeApiCallItems {
            api.getDirectArrivalNodes(
                nodeId,
                linkId,
                TransportDirectionKt.toApiValue(type)
            )
        }
    }
}
