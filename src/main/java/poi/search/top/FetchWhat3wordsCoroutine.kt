/*
 * Fetches full details for a POI by its code, type, location and country, then hides the view
 * model's loading indicator on both outcomes. On success the result is converted to a Poi and
 * emitted as a select-or-show-detail event. On failure a snackbar shows the error message, with
 * the unknown-error string as the fallback.
 */
package poi.search.top

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import marketplace.PoiDetailSearchParameter
import app.snackbar.SnackbarMessage
import poi.search.top.PoiSearchTopViewModel.PoiSearchTopEvent.SelectPoiOrShowPoiDetail

class FetchWhat3wordsCoroutine(
    private val poi: Poi,
    private val viewModel: PoiSearchTopViewModel,
) {
    suspend operator fun invoke() {
        val parameter = PoiDetailSearchParameter(
            poi.code,
            poi.type,
            poi.location,
            poi.countryOrNull()
        )
        
        when (val result = viewModel.poiSearchUseCase.fetch(parameter)) {
            is CallResult.Success -> with(viewModel) {
                loadingState.hide()
                result.data.toPoi(null, null).also { poi ->
                    emitEvent(SelectPoiOrShowPoiDetail(poi))
                }
            }
            
            is CallResult.Failure -> with(viewModel) {
                loadingState.hide()
                SnackbarMessage(result.toErrorMessage(R.string.unknown_error)).also {
                    showMessage(it)
                }
            }
        }
    }
}
