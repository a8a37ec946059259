/*
 * Forwards POI searches to a search data source. getPoiTabsByType fetches page 0 for one type and
 * places the result into the argument slot of PoiTabResponse that matches that type, leaving the
 * other slots null. The other two methods pass their calls through unchanged.
 */
package app.repository2

import app.repository.PoiSearchRepository
import app.result.CallResult
import app.search.poi.PoiSearchParameter
import com.sysazo.local.sysazo.domainmodel.common.CountItems
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse

class PoiSearchRepositoryImpl(private val dataSource: PoiSearchRepository) : PoiTabRepository {
    override suspend fun getPoiTabsByType(
        type: PoiResultType?,
        parameter: PoiSearchParameter
    ): CallResult<PoiTabResponse> {
        // A null type falls back to SPOT for both the search and the returned tab type.
        val t = type ?: PoiResultType.SPOT
        return dataSource.searchPois(t, parameter, 0)
            .map {
                // STATION and STATION_AIRPORT_PORT fill the second slot, ADDRESS the third,
                // BUS_STOP the fourth and SPOT the first. For example, a null type becomes SPOT
                // and yields PoiTabResponse(it, null, null, null, SPOT, 0). Any other type throws
                // IllegalStateException through error().
                when (t) {
                    PoiResultType.STATION -> PoiTabResponse(
                        null, it, null, null, PoiResultType.STATION, 0
                    )

                    PoiResultType.STATION_AIRPORT_PORT -> PoiTabResponse(
                        null, it, null, null, PoiResultType.STATION_AIRPORT_PORT, 0
                    )

                    PoiResultType.BUS_STOP -> PoiTabResponse(
                        null, null, null, it, PoiResultType.BUS_STOP, 0
                    )

                    PoiResultType.SPOT -> PoiTabResponse(
                        it, null, null, null, PoiResultType.SPOT, 0
                    )

                    PoiResultType.ADDRESS -> PoiTabResponse(
                        null, null, it, null, PoiResultType.ADDRESS, 0
                    )

                    else -> error("this method not called")
                }
            }
    }

    override suspend fun getPoiTabs(
        types: Set<PoiResultType>,
        parameter: PoiSearchParameter
    ): CallResult<PoiTabResponse> {
        // The whole set is handed to the source with no per-type mapping.
        return dataSource.getPoiTabs(types, parameter)
    }

    override suspend fun countPois(
        type: PoiResultType,
        parameter: PoiSearchParameter,
        page: Int
    ): CallResult<CountItems<Poi>> {
        // Returns the searchPois result for the requested page directly as CountItems<Poi>.
        return dataSource.searchPois(type, parameter, page)
    }
}
