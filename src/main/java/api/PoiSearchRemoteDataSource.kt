package api

import app.api.safeApiCallBody
import app.repository.PoiSearchRepository
import app.result.CallResult
import app.search.poi.PoiSearchArea
import app.search.poi.PoiSearchParameter
import com.sysazo.local.sysazo.domainmodel.common.CountItems
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse
import androidx.fragment.app.o0_2

/** [PoiSearchRepository] の API 実装。 */
class PoiSearchRemoteDataSource(
    private val api: PoiListApi,
) : PoiSearchRepository {

    /** タブごとの POI を取得する。 */
    override suspend fun fetchTabPoi(
        types: Set<PoiResultType>,
        parameter: PoiSearchParameter,
    ): CallResult<PoiTabResponse> = safeApiCallBody {
        val word: String = parameter.word
        // An interest of 0 means no interest filter, so it is sent as null instead of being passed
        // to o0_2.b.
        val interest: String? = parameter.interest.takeIf { it != 0 }?.let { o0_2.b(it) }
        // Around always sends a location and its radius. Country2 always sends its country code,
        // sends a location only when it has one, and never sends a radius.
        when (val area: PoiSearchArea = parameter.area) {
            is PoiSearchArea.Around ->
                api.getPoiListTab(
                    word = word,
                    lat = area.location.latitude,
                    lon = area.location.longitude,
                    countryCode = area.countryCode?.code,
                    radius = area.radius,
                    type = types.joinResultTypeNames(),
                    interest = interest,
                )
            is PoiSearchArea.Country2 ->
                api.getPoiListTab(
                    word = word,
                    lat = area.location?.latitude,
                    lon = area.location?.longitude,
                    countryCode = area.countryCode.code,
                    radius = null,
                    type = types.joinResultTypeNames(),
                    interest = interest,
                )
        }
    }

    /** POI を検索する。 */
    override suspend fun fetchPoi(
        type: PoiResultType,
        parameter: PoiSearchParameter,
        page: Int,
    ): CallResult<CountItems<Poi>> = safeApiCallBody {
        val word: String = parameter.word
        val categoryCode: String? = parameter.categoryCode
        val tagId: String? = parameter.tag?.id
        // Same interest rule as fetchTabPoi: 0 is sent as null.
        val interest: String? = parameter.interest.takeIf { it != 0 }?.let { o0_2.b(it) }
        // Unlike the tab request, a single type with no API name throws here through
        // requireNotNull before any request is made.
        when (val area: PoiSearchArea = parameter.area) {
            is PoiSearchArea.Around ->
                api.getPoiList(
                    word = word,
                    latitude = area.location.latitude,
                    longitude = area.location.longitude,
                    categoryCode = categoryCode,
                    tagId = tagId,
                    countryCode = area.countryCode?.code,
                    radius = area.radius,
                    type = requireNotNull(type.toApiName()),
                    page = page,
                    interest = interest,
                )
            is PoiSearchArea.Country2 ->
                api.getPoiList(
                    word = word,
                    latitude = area.location?.latitude,
                    longitude = area.location?.longitude,
                    categoryCode = categoryCode,
                    tagId = tagId,
                    countryCode = area.countryCode.code,
                    radius = null,
                    type = requireNotNull(type.toApiName()),
                    page = page,
                    interest = interest,
                )
        }
    }

    companion object {
        /** [PoiResultType] を API の type パラメータ文字列へ変換する。 */
        fun PoiResultType.toApiName(): String? =
            when (this) {
                PoiResultType.STATION_ALL -> "stationOnly"
                PoiResultType.STATION -> "station"
                PoiResultType.BUS -> "busStop"
                PoiResultType.SPOT -> "spot"
                PoiResultType.ADDRESS -> "address"
                // LINEMAP has no type value. joinResultTypeNames drops it, so {STATION, BUS,
                // LINEMAP} gives "station.busStop". A set holding only LINEMAP gives an empty
                // string.
                PoiResultType.LINEMAP -> null
            }

        /** [PoiResultType] の集合を `.` 区切りの type パラメータ文字列へ結合する。 */
        private fun Set<PoiResultType>.joinResultTypeNames(): String =
            mapNotNull { it.toApiName() }.joinToString(".")
    }
}
