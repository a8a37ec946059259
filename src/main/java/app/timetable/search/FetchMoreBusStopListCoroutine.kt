/*
 * Loads the next page of bus stops for the view model's input address and appends it to itemsFlow,
 * reporting progress through moreState. The offset comes from the count's own offset plus 20. For
 * example, an offset of 40 requests from 60. On failure the list stays as it was and a reload
 * dispatcher is attached.
 */
package app.timetable.search

import com.sysazo.local.sysazo.domainmodel.common.CountItems
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import app.originalroute.ViewModelActionDispatcher
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import app.transport.NodeSearchRepository
import kotlinx.coroutines.flow.update

class FetchMoreBusStopListCoroutine(
    private val viewModel: TimetableBusStopListViewModel
) {

    suspend fun invoke() {
        viewModel.moreState.showLoading(null)
        // Throws if no first page has been stored yet, so this must run only after the initial
        // fetch succeeded.
        val offset = requireNotNull(viewModel.itemsFlow.value).count.offset + 20
        val repository = viewModel.busStopRepository.repository as NodeSearchRepository
        when (val result = repository.searchNodes(
            viewModel.inputAddress.code,
            null,
            NodeType.BUS_STOP,
            offset
        )) {
            is CallResult.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val data = result.data as CountItems<Poi.Node>
                viewModel.moreState.hide()
                viewModel.itemsFlow.update { items ->
                    items?.let {
                        // Takes the new count but keeps the existing opinionInfo; if itemsFlow was
                        // cleared meanwhile, it stays null.
                        CountItems(data.count, it.items + data.items, it.opinionInfo)
                    }
                }
            }

            is CallResult.Failure -> {
                viewModel.moreState.showErrorMessage(
                    result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                    ViewModelActionDispatcher(viewModel, 2)
                )
            }
        }
    }
}
