/*
 * Registers a new folder through the use case. On success it reloads every folder for the current
 * country type. On failure it hides the dialog, then either emits a server error dialog event or
 * shows a short error snackbar.
 */
package myfolder

import app.result.CallResult
import app.result.ResultError
import app.text.UiText
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import app.snackbar.SnackbarMessage

/**
 * マイフォルダー登録をします。
 */
internal suspend fun MyFolderTopViewModel.registerFolder(
    parameter: MyFolderRegistrationParameter,
) {
    // Only the failure branch hides the dialog here, and the success path goes straight to
    // reloading.
    when (val result = myFolderUseCase.registerFolder(parameter)) {
        is CallResult.Success -> {
            fetchAllMyFolder(countryType.value as LanraZoCountryType)
        }
        is CallResult.Failure -> {
            dialogQueue.hide()
            // A server error carries its own text. A missing title stays null, while the message
            // is always wrapped as raw text.
            when (val error = result.exception) {
                is ResultError.ServerError -> {
                    emitEvent(
                        MyFolderTopViewModel.MyFolderTopEvent.ShowServerErrorDialog(
                            title = error.title?.let { UiText.raw(it) },
                            message = UiText.raw(error.message),
                        ),
                    )
                }
                else -> {
                    // Every other failure type falls back to the generic short error message.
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
    }
}
