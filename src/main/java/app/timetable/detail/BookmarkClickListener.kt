/*
 * Toggles the bookmark when the button is clicked by launching switchBookmarkCoroutine in the view
 * model's scope.
 */
package app.timetable.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import status.model.ButtonStateViewModel

internal class BookmarkClickListener(private val viewModel: TimetableDetailViewModel) : ButtonStateViewModel.ButtonStateCallback {
    override fun onClick() {
        val vMJob = viewModel.viewModelJob
        if (vMJob != null) {
            vMJob.cancel(null)
        }
        // Storing the job lets a later click cancel it before the next toggle starts.
        viewModel.viewModelJob = viewModel.viewModelScope.launch { switchBookmarkCoroutine(viewModel) }
    }
}
