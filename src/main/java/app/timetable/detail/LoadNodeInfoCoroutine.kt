/*
 * Loads a node's info for the link select screen and shows a loading indicator while the call
 * runs. On success it hides the indicator and emits a direction list model built from the data. On
 * failure it shows an error message with a reload button.
 */
package app.timetable.detail

import app.result.CallResult
import app.util.toErrorMessage
import app.timetable.search.TimetableDirectionListUiModel
import com.sysazo.local.sysazo.R

class LoadNodeInfoCoroutine(
    private val viewModel: TimetableDetailLinkSelectViewModel,
    private val nodeId: String,
) {
    suspend operator fun invoke() {
        viewModel.pendingRequests.showLoading(null)
        when (val result = viewModel.nodeRepository.getNodeInfo(nodeId, true)) {
            is CallResult.Success -> {
                viewModel.pendingRequests.hide()
                viewModel.mutableState.emit(
                    TimetableDirectionListUiModel.Companion.create(result.data, null, null, null)
                )
            }

            is CallResult.Failure -> {
                viewModel.pendingRequests.showErrorMessage(
                    result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                    {
                        // Reload calls the view model's loadNodeInfo with the same node id.
                        viewModel.loadNodeInfo(nodeId)
                    }

                )
            }
        }
    }
}
