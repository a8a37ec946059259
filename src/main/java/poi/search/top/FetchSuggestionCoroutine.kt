/*
 * Fetches POI suggestions for one query through the view model's data source. The view model also
 * builds the request, and on success this writes the response and the source string into the view
 * model's state.
 */
package poi.search.top

import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class FetchSuggestionCoroutine(
    private val query: String,
    private val viewModel: PoiSearchTopViewModel,
    private val source: String,
) {
    /**
     * delay is cancellable, so cancelling the calling job during the 400 ms wait ends the call
     * before any request is sent.
     */
    suspend operator fun invoke() {
        // Single-character queries wait briefly before fetching
        if (query.length == 1) delay(400L)

        val request = with(viewModel) { createSearchRequest(query) }
        when (val result = viewModel.poiSuggestUseCase.repository.dataSource.getPoiSuggestions(request) as CallResult<PoiSuggestResponse>) {
            is CallResult.Success -> with(viewModel) {
                // Success updates four view-model values in this order: the response, the search
                // word, the loading flag and the submitted-search flag, which is reset.
                suggestResponseState.value = result.data
                searchWordState.value = source
                loadingLiveData.value = true
                hasSubmittedSearch = false
            }
            
            is CallResult.Failure -> with(viewModel) {
                // Failures leave the state unchanged, cancellation included
                if (result.exception is CancellationException) {
                } else {
                }
            }
        }
    }
}
