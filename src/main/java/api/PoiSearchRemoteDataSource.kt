/*
 * Builds POI search requests for PoiListApi from a PoiSearchParameter: getPoiTabs asks for several
 * result types in one call, and searchPois asks for one type at a given page. Both methods read
 * the search word and interest, then branch on the area. Around sends its location, country code
 * and radius, while any other area is treated as Country2 and sends its optional distance
 * location, its country code and a null radius. Result types become API type strings through the
 * companion's toApiName, and sets of them are joined with a period.
 */
package api

import app.api.safeApiCallBody
import app.repository.PoiSearchRepository
import app.result.CallResult
import app.search.poi.PoiSearchParameter.PoiSearchArea
import app.search.poi.PoiSearchParameter
import com.sysazo.local.sysazo.domainmodel.common.CountItems
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse
import app.core.EnumHelpers

/** [PoiSearchRepository] の API 実装。 */
class PoiSearchRemoteDataSource(
    private val api: PoiListApi,
) : PoiSearchRepository {

    /** タブごとの POI を取得する。 */
    override suspend fun getPoiTabs(
        types: Set<PoiResultType>,
        parameter: PoiSearchParameter,
    ): CallResult<PoiTabResponse> = safeApiCallBody {
        val word: String = parameter.word
        // An interest of 0 means no interest filter, so it is sent as null instead of being passed
        // to EnumHelpers.categoryName.
        val interest: String? = parameter.interest.takeIf { it != 0 }?.let { EnumHelpers.categoryName(it) }
        // The else branch assumes the only other PoiSearchArea is Country2; any other subtype
        // throws ClassCastException at the cast below.
        when (val area: PoiSearchArea = parameter.area) {
            is PoiSearchArea.Around ->
                api.getPoiListTab(
                    word,
                    area.location.latitude,
                    area.location.longitude,
                    area.countryCode?.code,
                    area.radiusMeter,
                    types.joinResultTypeNames(),
                    interest,
                )
            else -> {
                // The cast also smart-casts area, which gives access to considerDistanceLocation
                // and code in the call that follows.
                area as PoiSearchArea.Country2
                api.getPoiListTab(
                    word,
                    area.considerDistanceLocation?.latitude,
                    area.considerDistanceLocation?.longitude,
                    area.code.code,
                    null,
                    types.joinResultTypeNames(),
                    interest,
                )
            }
        }
    }

    /** POI を検索する。 */
    override suspend fun searchPois(
        type: PoiResultType,
        parameter: PoiSearchParameter,
        page: Int,
    ): CallResult<CountItems<Poi>> = safeApiCallBody {
        // The type must map to a name: for BUILDING, toApiName returns null and requireNotNull
        // throws IllegalArgumentException in either branch, so BUILDING cannot be searched on its
        // own.
        val word: String = parameter.word
        val categoryCode: String? = parameter.categoryCode
        val tagId: String? = parameter.tag?.id
        // This uses the same mapping as getPoiTabs, so an interest of 0 becomes null.
        val interest: String? = parameter.interest.takeIf { it != 0 }?.let { EnumHelpers.categoryName(it) }
        when (val area: PoiSearchArea = parameter.area) {
            is PoiSearchArea.Around ->
                api.getPoiList(
                    word,
                    area.location.latitude,
                    area.location.longitude,
                    categoryCode,
                    tagId,
                    area.countryCode?.code,
                    area.radiusMeter,
                    requireNotNull(type.toApiName()),
                    page,
                    interest,
                )
            else -> {
                // Country2 sends no radius, and its country code comes from the non-optional
                // area.code rather than an optional field.
                area as PoiSearchArea.Country2
                api.getPoiList(
                    word,
                    area.considerDistanceLocation?.latitude,
                    area.considerDistanceLocation?.longitude,
                    categoryCode,
                    tagId,
                    area.code.code,
                    null,
                    requireNotNull(type.toApiName()),
                    page,
                    interest,
                )
            }
        }
    }

    /**
     * toApiName is public, unlike joinResultTypeNames, so code outside this class can also use it
     * as an extension on PoiResultType.
     */
    companion object {
        /** [PoiResultType] を API の type パラメータ文字列へ変換する。 */
        fun PoiResultType.toApiName(): String? =
            when (this) {
                // STATION maps to "stationOnly", while STATION_AIRPORT_PORT takes the plain
                // "station" value.
                PoiResultType.STATION -> "stationOnly"
                PoiResultType.STATION_AIRPORT_PORT -> "station"
                PoiResultType.BUS_STOP -> "busStop"
                PoiResultType.SPOT -> "spot"
                PoiResultType.ADDRESS -> "address"
                // BUILDING has no type value. joinResultTypeNames drops it, so {STATION_AIRPORT_PORT,
                // BUS_STOP, BUILDING} gives "station.busStop". A set holding only BUILDING gives an
                // empty string.
                PoiResultType.BUILDING -> null
            }

        /** [PoiResultType] の集合を `.` 区切りの type パラメータ文字列へ結合する。 */
        private fun Set<PoiResultType>.joinResultTypeNames(): String =
            mapNotNull { it.toApiName() }.joinToString(".")
    }
}
