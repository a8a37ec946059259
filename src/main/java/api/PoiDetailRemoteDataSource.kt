/*
 * Fetches one POI detail over the network. It passes the search parameter's code, type, optional
 * coordinates and country code, plus a fixed "what3words" string, to PoiDetailApi and returns the
 * outcome as a CallResult.
 */
package api

import app.api.safeApiCallItem
import app.repository.PoiDetailRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail
import marketplace.PoiDetailSearchParameter

class PoiDetailRemoteDataSource(
    private val api: PoiDetailApi
) : PoiDetailRepository {
    override suspend fun getPoiDetail(parameter: PoiDetailSearchParameter): CallResult<PoiDetail> {
        return safeApiCallItem {
            api.getPoiDetail(
                parameter.code,
                parameter.type.toString(),
                parameter.location?.latitude,
                parameter.location?.longitude,
                parameter.country?.code,
                "what3words"
            )
        }
    }
}
