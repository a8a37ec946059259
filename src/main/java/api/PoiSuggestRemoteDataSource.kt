/*
 * Requests POI suggestions from PoiSuggestApi for a word, an optional location and an optional
 * country, and passes null for whatever the PoiSuggestParameter leaves out.
 */
package api

import app.api.safeApiCallBody
import app.repository.PoiSuggestRepository
import app.result.CallResult
import app.search.poi.PoiSuggestParameter
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse

/** [PoiSuggestRepository] の API 実装。 */
class PoiSuggestRemoteDataSource(
    private val api: PoiSuggestApi,
) : PoiSuggestRepository {

    /** サジェストを取得する。 */
    override suspend fun getPoiSuggestions(
        parameter: PoiSuggestParameter,
    ): CallResult<PoiSuggestResponse> = safeApiCallBody {
        val word: String = parameter.word
        val location: NTGeoLocation? = parameter.location
        val countryCode: CountryCode? = parameter.countryCode
        // The bus-stop value is sent only when prioritizeBus is true, otherwise null; the last
        // argument is the same fixed string on every call.
        api.getPoiSuggestions(
            word,
            location?.latitude,
            location?.longitude,
            countryCode?.code,
            "busStop".takeIf { parameter.prioritizeBus },
            "what3words.confusableNode",
        )
    }

    companion object
}
