/*
 * Turns each PoiHistoryRepository operation into one HistoryApi call run inside safeApiCallBody,
 * or safeApiCallItems for the history list, so each method returns a CallResult. The class holds
 * no state besides the injected api, so its methods need no call order.
 */
package api

import app.api.safeApiCallBody
import app.api.safeApiCallItems
import app.repository.PoiHistoryRepository
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi
import com.sysazo.local.sysazo.domainmodel.poi.history.PoiHistoryKey

/** [PoiHistoryRepository] の API 実装。 */
class PoiHistoryRemoteDataSource(
    private val api: HistoryApi,
) : PoiHistoryRepository {

    /** 履歴を全件削除する（`type=all`）。 */
    override suspend fun clearHistory(): CallResult<Unit> =
        safeApiCallBody { api.deleteHistoryByType("all") }

    /** 指定キーの履歴を削除する（key はピリオド区切りで結合）。 */
    override suspend fun deleteHistory(keys: List<PoiHistoryKey>): CallResult<Unit> =
        safeApiCallBody { api.deleteHistoryByKey(keys.joinToString(separator = ".") { it.value }) }

    /** [poi] を履歴に登録する。位置が無い場合は失敗する。 */
    override suspend fun addHistory(poi: Poi): CallResult<Unit> =
        safeApiCallBody {
            // A Poi without a location throws IllegalArgumentException here, inside the
            // safeApiCallBody block, before any request is made.
            val location = requireNotNull(poi.location)
            // Phone and category code are read only from a Poi.Spot; any other Poi subtype sends
            // null for both, and a missing country also sends null.
            api.addHistory(
                poi.name,
                location.latitude,
                location.longitude,
                poi.code,
                poi.type.toString(),
                (poi as? Poi.Spot)?.phone,
                poi.addressName,
                (poi as? Poi.Spot)?.categoryCode,
                poi.countryOrNull()?.code,
            )
        }

    /** 履歴一覧を取得する。 */
    override suspend fun getHistory(
        location: NTGeoLocation?,
        useZenrin: Boolean,
    ): CallResult<List<HistoryPoi>> =
        safeApiCallItems {
            // A null location sends null latitude and longitude; the source argument is "zenrin"
            // only when useZenrin is true, otherwise null.
            api.getHistoryPois(
                location?.latitude,
                location?.longitude,
                "zenrin".takeIf { useZenrin },
            )
        }

    companion object
}
