/*
 * Removes one spot from a folder through the repository, using the current country type. On
 * success it hides the dialog and reloads every folder for that country. On failure it hides the
 * dialog and shows a short error snackbar.
 */
package myfolder

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoKey
import app.snackbar.SnackbarMessage

/**
 * スポットを削除します。
 */
internal suspend fun MyFolderTopViewModel.deleteSpot(folderId: String, spotId: String) {
    // The spot id is wrapped as a one-element key list. The cast on countryType.value throws if
    // the value is null or of another type.
    when (
        val result = myFolderUseCase.repository.updateMySpots(
            folderId,
            listOf(LanraZoKey(spotId)),
            countryType.value as LanraZoCountryType,
        )
    ) {
        is CallResult.Success -> {
            dialogQueue.hide()
            fetchAllMyFolder(countryType.value as LanraZoCountryType)
        }
        is CallResult.Failure -> {
            dialogQueue.hide()
            showMessage(
                SnackbarMessage(
                    result.toErrorMessage(
                        R.string.error_text_short,
                    ),
                ),
            )
        }
    }
}
