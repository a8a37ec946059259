package transport.node.api

import app.api.safeApiCallBody
import app.map.layer.CommonUtils
import app.place.PlaceType
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse

/**
 * Answers AroundNodeRepository by querying the around-node API at a given location.
 */
class AroundNodeRemoteDataSource(
    private val api: AroundNodeApi
) : AroundNodeRepository {
    override suspend fun fetchNode(
        geoLocation: NTGeoLocation,
        range: Int?,
        count: Int?,
        placeType: PlaceType
    ): CallResult<NodeResponse.AroundNodes> {
        return safeApiCallBody {
            // range and count pass through unchanged, including null; the station kind key is
            // derived from placeType.
            api.getAroundNodes(
                latitude = geoLocation.latitude,
                longitude = geoLocation.longitude,
                range = range,
                count = count,
                kind = CommonUtils.getStationKindKey(placeType)
            )
        }
    }
}
