/*
 * A button callback that cancels any running loading job, then starts a new one that toggles the
 * bookmark. Only the newest job is kept in loadingJob.
 */
package app.timetable.multilink

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import status.model.ButtonStateViewModel

class RefreshAction(
    private val viewModel: MultiLinkTimetableDetailViewModel
) : ButtonStateViewModel.ButtonStateCallback {
    override fun onClick() {
        viewModel.loadingJob?.cancel(null)
        viewModel.loadingJob = viewModel.viewModelScope.launch {
            viewModel.switchBookmark()
        }
    }
}
