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
            // A missing location or country sends null coordinates or countryCode. The image value
            // is fixed for every request.
            api.getPoiDetail(
                code = parameter.code,
                type = parameter.type,
                latitude = parameter.location?.latitude,
                longitude = parameter.location?.longitude,
                countryCode = parameter.country?.code,
                image = "what3words"
            )
        }
    }
}
