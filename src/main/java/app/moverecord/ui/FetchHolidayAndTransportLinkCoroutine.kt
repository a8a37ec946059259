package app.moverecord.ui

import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import history.TrainFilterMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FetchHolidayAndTransportLinkCoroutine(
    private val viewModel: AreaRideRecordDetailViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.errorHandler.showLoading(null)
        // Started before loadData so both requests overlap. The link query runs as a child of the
        // caller's scope.
        val linkJob = async {
            viewModel.analytics.queryWithDefaults(linkId = viewModel.inputArg.link.id, filterMode = TrainFilterMode.ONLY_TRAIN)
        }
        when (val result = viewModel.achievementRepository.loadData()) {
            is CallResult.Success -> viewModel.loadingState.value = result.data
            is CallResult.Failure -> viewModel.loadingState.value = listOf()
        }
        when (val result = linkJob.await()) {
            is CallResult.Success -> {
                val transportationLink = result.data.firstOrNull()
                viewModel.lineUiState.value = transportationLink?.nodes ?: listOf()

                val totalDistance = viewModel.achievementsState.value?.firstOrNull { it.linkId == viewModel.inputArg.link.id }?.totalDistance
                // Index of the last node, or -1 when there are no nodes. For example, 5 nodes give
                // 4.
                val maxLatestIndex = viewModel.lineUiState.value.orEmpty().size - 1

                // If totalDistance is 3 against an index of 4, an update is launched in
                // viewModelScope. The loading indicator is not hidden on that path.
                if (totalDistance != null && totalDistance != maxLatestIndex) {
                    viewModel.viewModelScope.launch {
                        UpdateAchievementCoroutine(viewModel)()
                    }
                } else {
                    viewModel.errorHandler.hide()
                }
            }

            is CallResult.Failure -> {
                // Retry reruns the whole fetch, including the holiday load.
                viewModel.errorHandler.showErrorMessage(
                    result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                    { viewModel.fetchHolidayAndTransportLink() },
                )
            }
        }
    }
}
