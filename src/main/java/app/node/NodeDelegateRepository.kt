package app.node

import app.place.PlaceType
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse
import transport2.AroundNodeRepository

/**
 * Looks up stations and stops around a location. Radius and limit left null are left out of the
 * request, so the server's defaults apply; the place type defaults to NONE (every kind).
 */
class NodeDelegateRepository(
    private val repository: AroundNodeRepository
) {
    suspend fun requestWithDefaults(
        location: NTGeoLocation,
        radius: Int? = null,
        limit: Int? = null,
        placeType: PlaceType = PlaceType.NONE
    ): CallResult<NodeResponse.AroundNodes> = repository.getAroundNodes(location, radius, limit, placeType)
}
