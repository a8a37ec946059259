/*
 * Loads the original routes for the timetable top screen, and only for members at Plus level or
 * above. Other members see the history status hidden and no request is made. During the request
 * the status shows loading. On success the data goes into originalRouteState; on failure an error
 * appears with a reload button.
 */
package app.timetable3

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel

class FetchOriginalRouteCoroutine(
    private val viewModel: TimetableTopViewModel
) {

    suspend fun run() {
        // Refreshes the member state before each fetch, so a change of plan applies on the next
        // run.
        if (!viewModel.routeInductionRepository.refreshMemberState().isPlusOrAbove()) {
            viewModel.historyStatus.hide()
            return
        }
        viewModel.historyStatus.showLoading(null)
        when (val result = viewModel.repositoryHolder.originalRouteRepository.fetchOriginalRoute(6)) {
            is CallResult.Success -> {
                viewModel.historyStatus.hide()
                viewModel.originalRouteState.value = result.data
            }
            is CallResult.Failure -> {
                val errorMessage = result.toErrorMessage(R.string.unknown_error)
                // The reload button calls back into the view model, which starts this flow again
                // from the member check.
                viewModel.historyStatus.showErrorMessage(errorMessage, R.string.error_button_reload, { viewModel.fetchOriginalRoute() })
            }
        }
    }

}
