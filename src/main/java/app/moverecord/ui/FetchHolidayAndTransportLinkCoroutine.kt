/*
 * Loads the holidays and the transportation link for the input link at the same time while a
 * loading status is shown. The holidays go to loadingState, or an empty list on failure. The
 * link's nodes fill lineUiState. After that, either an achievement update is launched or the
 * loading status is hidden. A failed link query replaces the loading status with an error that
 * offers a reload.
 */
package app.moverecord.ui

import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.timetable.nav.ViewModelCallbackDispatcher
import app.transportation.TransportationLinkRepository
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse
import history.TrainFilterMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class FetchHolidayAndTransportLinkCoroutine(
    private val viewModel: AreaRideRecordDetailViewModel,
) {
    /**
     * This is an extension on CoroutineScope, so it must be called with a scope in which the async
     * link query can run.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.statusViewModel.showLoading(null)
        // Started before the holiday fetch so both requests overlap. The link query runs as a child of the
        // caller's scope.
        val linkJob = async {
            (viewModel.delegateHolder.delegate as TransportationLinkRepository).getTransportationLinks(null, null, viewModel.input.link.id, TrainFilterMode.ONLY_TRAIN)
        }
        when (val result = viewModel.zipFileCache.fetchHolidays()) {
            is CallResult.Success<*> -> viewModel.loadingState.value = result.data as List<HolidayResponse>?
            is CallResult.Failure -> viewModel.loadingState.value = listOf()
        }
        when (val result = linkJob.await()) {
            is CallResult.Success -> {
                val transportationLink = result.data.firstOrNull()
                viewModel.lineUiState.value = transportationLink?.nodes ?: listOf()

                val totalDistance = viewModel.achievementsState.value?.firstOrNull { it.linkId == viewModel.input.link.id }?.totalDistance
                // This is the last node index: 5 nodes give 4, and no nodes give -1.
                val maxLatestIndex = viewModel.lineUiState.value.orEmpty().size - 1

                // The update runs in viewModelScope rather than the caller's scope, and the
                // loading status is not hidden on this path.
                if (totalDistance != null && totalDistance != maxLatestIndex) {
                    viewModel.viewModelScope.launch {
                        UpdateAchievementCoroutine(viewModel).run()
                    }
                } else {
                    viewModel.statusViewModel.hide()
                }
            }

            is CallResult.Failure -> {
                viewModel.statusViewModel.showErrorMessage(
                    result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                    ViewModelCallbackDispatcher(viewModel, 21),
                )
            }
        }
    }
}
