/*
 * Looks up buildings through BuildingSearchApi, either by a single coordinate or by keyword with
 * optional filters. Each method turns typed arguments into the plain strings the API takes, and
 * the call runs inside safeApiCallBody, whose CallResult is returned.
 */
package api.building

import app.api.safeApiCallBody
import app.result.CallResult
import building.BuildingRepository
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingNameResponse
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosResponse
import javax.inject.Inject
import search.FacilityType
import search.MatchType
import search.SearchTargetType
import search.SortKey

class ZenrinRemoteDataSource @Inject constructor(
    private val api: BuildingSearchApi
) : BuildingRepository {
    override suspend fun getBuildingPos(location: NTGeoLocation): CallResult<BuildingPosResponse> {
        return safeApiCallBody {
            // Longitude comes first, then a comma and a space, so longitude 10.5 and latitude
            // 20.25 send "10.5, 20.25".
            api.searchByPosition("${location.longitude}, ${location.latitude}")
        }
    }

    override suspend fun getBuildingName(
        keyword: String,
        searchTargetType: SearchTargetType,
        matchType: MatchType?,
        facilityTypes: List<FacilityType>?,
        sortKey: SortKey?,
        location: NTGeoLocation?,
        range: Int?,
        width: Int?,
        height: Int?,
    ): CallResult<BuildingNameResponse> {
        return safeApiCallBody {
            // Null filters go out as null. Facility codes join as "1,3". Location and range join
            // without spaces, so 10.5, 20.25 and 500 give "10.5,20.25,500". Width and height give
            // "640,480". If every part of a group is null, the group is sent as null, not as an
            // empty string.
            api.searchByName(
                keyword,
                searchTargetType.value,
                matchType?.score,
                facilityTypes?.joinToString(",") { it.code.toString() },
                sortKey?.value,
                listOfNotNull(
                    location?.longitude?.toString(),
                    location?.latitude?.toString(),
                    range?.toString()
                ).takeIf { it.isNotEmpty() }?.joinToString(","),
                listOfNotNull(
                    width?.toString(),
                    height?.toString()
                ).takeIf { it.isNotEmpty() }?.joinToString(","),
            )
        }
    }
}
