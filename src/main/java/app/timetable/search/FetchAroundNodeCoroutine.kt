/*
 * Fetches places of one type around a location and publishes them into a shared list state, with a
 * status holder showing either nothing or an error. invoke makes one tracker request; success
 * hides the status and replaces itemsState, while failure leaves the list untouched and offers a
 * reload action built from the same view model, location and type.
 */
package app.timetable.search

import app.lanrazo.edit.ActionRunnable
import app.place.PlaceType
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.timetable.search.TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.flow.MutableStateFlow

class FetchAroundNodeCoroutine(
    private val viewModel: TimetableDirectionListViewModel,
    private val location: NTGeoLocation,
    private val nodeType: PlaceType,
    private val stateHolder: StatusViewModel,
    private val itemsState: MutableStateFlow<List<NodeInfoWithAccordionState>?>
) {

    suspend fun invoke() {
        val result = viewModel.nearPlaceTracker.requestWithDefaults(
            location = location,
            radius = 8000,
            limit = 21,
            placeType = nodeType
        )
        if (result is CallResult.Success) {
            stateHolder.hide()
            // Only BUS_STOP reads busStops; any other type reads stations. A missing list becomes
            // empty, so itemsState is set to an empty list rather than null.
            val nodes = when (nodeType) {
                PlaceType.BUS_STOP -> result.data.busStops
                else -> result.data.stations
            }?.orEmpty() ?: emptyList()
            itemsState.value = nodes.map { NodeInfoWithAccordionState(it) }
        } else if (result is CallResult.Failure) {
            stateHolder.showErrorMessage(
                result.toErrorMessage(R.string.error_text_text),
                R.string.reload,
                ActionRunnable(viewModel, location, nodeType, 2)
            )
        }
    }
}
