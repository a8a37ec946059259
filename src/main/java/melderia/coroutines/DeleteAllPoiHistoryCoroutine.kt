/*
 * Clears the POI history through the repository, then updates the view model's loading state,
 * history list and snackbar depending on whether the call succeeded or failed.
 */
package melderia.coroutines

import app.repository2.PoiHistoryRepository
import app.result.CallResult
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel
import kotlinx.coroutines.flow.update
import app.snackbar.SnackbarMessage
import app.text.UiText

suspend fun MeldeRiaViewModel.deleteAllPoiHistoryCoroutine() {
    // The cast throws ClassCastException if the held repository is of another type.
    when (val result = (historyRepository.repository as PoiHistoryRepository).clearHistory()) {
        is CallResult.Success -> {
            loadingState.showEmpty(R.string.empty_history)
            // On success the list is emptied in place instead of being reloaded, which matches the
            // empty state shown just before.
            historyPois.update { emptyList() }
            showMessage(SnackbarMessage(UiText.Resource(R.string.delete_history_success_message)))
        }
        is CallResult.Failure -> {
            loadingState.hide()
            showMessage(SnackbarMessage(UiText.Resource(R.string.error_delete)))
        }
    }
}
