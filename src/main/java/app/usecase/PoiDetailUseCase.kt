/*
 * Loads POI details from the repository, either with fetch or through the repository's cache
 * lookup. When the search parameter carries a location, that location is applied to the result.
 * fetch patches only Address results. The cache path also rebuilds Zenrin results with the
 * parameter's location and its optional name overrides, and every other kind of result passes
 * through unchanged.
 */
package app.usecase

import app.repository2.PoiDetailRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail
import marketplace.PoiDetailSearchParameter

class PoiDetailUseCase(
    private val repository: PoiDetailRepository,
) {

    // The repository, exposed for callers that clear its cache.
    val cache: PoiDetailRepository get() = repository

    suspend fun fetch(param: PoiDetailSearchParameter): CallResult<PoiDetail> {
        val result = repository.getPoiDetail(param)
        // 位置情報が指定されている場合は住所POIに位置情報を設定する
        val location = param.location ?: return result
        return result.map {
            if (it is PoiDetail.Address) {
                PoiDetail.Address.withLocation(it, location)
            } else {
                it
            }
        }
    }

    suspend fun fetchPoiDetailOrFromCache(param: PoiDetailSearchParameter): CallResult<PoiDetail> {
        return repository.getCachedPoiDetail(param).map { result ->
            if (param.location == null) {
                // Without a location, every result is returned untouched, including Zenrin ones,
                // so zenrinPoiName and zenrinPoiAddressName are ignored in that case.
                return@map result
            }

            if (result is PoiDetail.Address) {
                PoiDetail.Address.withLocation(result, param.location)
            } else if (result is PoiDetail.Zenrin) {
                // Non-null name and address name from the parameter replace the cached ones, the
                // fourth argument is passed as null, and param.location is passed after
                // externalLinks; all other fields are copied from the cached result.
                PoiDetail.Zenrin(
                    result.code,
                    param.zenrinPoiName ?: result.name,
                    param.zenrinPoiAddressName ?: result.addressName,
                    null,
                    result.country, result.displayPostalCode, result.provider, result.weather, result.externalLinks,
                    param.location,
                    result.taxiArea, result.marketPlace, result.marketPlaceUrl,
                )
            } else {
                result
            }
        }
    }
}
