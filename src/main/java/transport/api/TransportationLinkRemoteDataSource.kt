/*
 * Implements the link repository by forwarding the origin, destination and link ids with the
 * filter mode's label to the remote service, wrapping the returned items into a CallResult through
 * safeApiCallItems.
 */
package transport.api

import app.api.safeApiCallItems
import app.result.CallResult
import app.util.label
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink
import history.TrainFilterMode
import transport.TransportationLinkRepository

class TransportationLinkRemoteDataSource(
    private val api: TransportationLinkService
) : TransportationLinkRepository {

    override suspend fun fetchLinks(
        fromId: String,
        toId: String,
        linkId: String,
        filterMode: TrainFilterMode
    ): CallResult<List<TransportationLink>> {
        return safeApiCallItems {
            // The arguments are positional, so their order here must match the service's parameter
            // order.
            api.fetchLinks(
                fromId,
                toId,
                linkId,
                filterMode.label()
            )
        }
    }
}
