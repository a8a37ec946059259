/*
 * Serves SuggestedNodeRepository by asking NodeSuggestApi for nodes that match a search word,
 * returning the body as a CallResult through safeApiCallBody.
 */
package transport.node.api

import app.api.safeApiCallBody
import app.map.layer.CommonUtils
import app.place.PlaceType
import app.result.CallResult
import app.search.poi.PoiSuggestParameter
import transport2.SuggestedNodeRepository
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse

class NodeSuggestRemoteDataSource(
    private val api: NodeSuggestApi
) : SuggestedNodeRepository {
    override suspend fun getSuggestedNodes(
        parameter: PoiSuggestParameter,
        placeType: PlaceType,
    ): CallResult<NodeResponse.SuggestedNodes> {
        return safeApiCallBody {
            // A missing location or country code sends null coordinates or a null code.
            // CommonUtils maps placeType to a station kind key, and the last two arguments are
            // always null.
            api.suggestNodes(
                parameter.word,
                parameter.location?.latitude,
                parameter.location?.longitude,
                parameter.countryCode?.code,
                CommonUtils.getStationKindKey(placeType),
                null,
                null,
            )
        }
    }
}
