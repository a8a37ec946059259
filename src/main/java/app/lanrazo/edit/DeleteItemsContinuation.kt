/*
 * Passes the chosen spot keys to the repository for the screen's folder and country type, then
 * reloads the list or reports the failure.
 */
package app.lanrazo.edit

import app.result.CallResult
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoKey
import app.util.toErrorMessage
import app.snackbar.SnackbarMessage

internal suspend fun LanraZoListEditViewModel.deleteItems(targetKeys: List<LanraZoKey>) {
    // On success the whole list is fetched again, which rebuilds it with every check flag cleared.
    when (val result = repository.repository.updateMySpots(input.folderId.value, targetKeys, input.countryType)) {
        is CallResult.Success -> fetchLanraZoList()
        is CallResult.Failure -> {
            showMessage(
                SnackbarMessage(
                    result.toErrorMessage(R.string.error_text_short)
                )
            )
        }
    }
}
