package app.usecase

import app.result.CallResult
import app.search.poi.PoiSuggestParameter
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse

/**
 * Fetches the suggestions for one parameter; a failed call throws its exception.
 */
suspend fun SessionUseCase.fetchPoiSuggest(parameter: PoiSuggestParameter): PoiSuggestResponse =
    when (val result = repository.dataSource.getPoiSuggestions(parameter) as CallResult<PoiSuggestResponse>) {
        is CallResult.Success -> result.data
        is CallResult.Failure -> throw result.exception
    }
