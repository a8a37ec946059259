/*
 * Deletes the linked record while a loading indicator shows, then refreshes the achievements on
 * success or shows a reloadable error on failure.
 */
package app.moverecord.ui

import app.moverecord.MyMoveRepository
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R

class UpdateAchievementCoroutine(
    private val viewModel: AreaRideRecordDetailViewModel,
) {

    suspend fun run() {
        // On success this method does not hide the loading state itself.
        viewModel.statusViewModel.showLoading(null)
        // The cast throws if the repository is not a MyMoveRepository.
        val result = (viewModel.repositoryAction.repository as MyMoveRepository).deleteRecord(
            viewModel.input.link.id
        )
        if (result is CallResult.Success) {
            viewModel.fetchAchievement()
        } else if (result is CallResult.Failure) {
            // Retry goes through ActionDispatcher instead of calling run directly.
            viewModel.statusViewModel.showErrorMessage(
                result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                ActionDispatcher(viewModel, 1)
            )
        }
    }
}
