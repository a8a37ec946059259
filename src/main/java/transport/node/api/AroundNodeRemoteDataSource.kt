/*
 * Fetches transit nodes around a geographic point from AroundNodeApi and returns them as a
 * CallResult, with the call wrapped in safeApiCallBody.
 */
package transport.node.api

import app.api.safeApiCallBody
import app.map.layer.CommonUtils
import app.place.PlaceType
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse
import transport2.AroundNodeRepository

class AroundNodeRemoteDataSource(
    private val api: AroundNodeApi
) : AroundNodeRepository {
    override suspend fun getAroundNodes(
        geoLocation: NTGeoLocation,
        range: Int?,
        count: Int?,
        placeType: PlaceType
    ): CallResult<NodeResponse.AroundNodes> {
        return safeApiCallBody {
            // The location is split into latitude and longitude, range and count pass through
            // unchanged even when null, and CommonUtils maps placeType to a station kind key.
            api.getAroundNodes(
                geoLocation.latitude,
                geoLocation.longitude,
                range,
                count,
                CommonUtils.getStationKindKey(placeType)
            )
        }
    }
}
