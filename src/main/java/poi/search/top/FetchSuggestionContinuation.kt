/*
 * Fetches node suggestions for a query and publishes them into the view model's state holders. On
 * success, it sets the suggestion data, the selected node built from the node string, the
 * searching flag and search availability together. On failure, it changes none of these states.
 */
package poi.search.top

import app.result.CallResult
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import java.util.concurrent.CancellationException

internal suspend fun NodeSearchTopViewModel.fetchSuggestion(query: String, node: String) =
    with(this) {
        val parameter = resolveLocation(query)
        when (val result = nodeSuggestUseCase.repository.getSuggestedNodes(parameter, searchTargetType)) {
            is CallResult.Success -> {
                // Inside this block, busStops and stations are read from the suggestion data. A
                // null list is not treated as empty, so a null list keeps search unavailable.
                with(result.data) {
                    searchWordState.value = this
                    selectedNodeState.value = SearchItemUiModel.Companion().create(node)
                    isSearchingState.value = true
                    // Available only when nothing was suggested and the search was opened from the total navi top screen
                    isSearchAvailableState.value = busStops?.isEmpty() == true && stations?.isEmpty() == true &&
                        searchType is PoiSearchType.TransferRouteSearch &&
                        searchType.navigationId == R.id.totalnavi_top_fragment
                }
            }
            is CallResult.Failure -> {
                val isCancellation = result.exception is CancellationException
            }
        }
    }
