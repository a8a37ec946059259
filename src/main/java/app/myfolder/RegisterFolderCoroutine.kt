/*
 * Registers a folder through the repository and reloads the list on success, or reports the
 * failure to the screen.
 */
package app.myfolder

import app.snackbar.SnackbarMessage
import app.result.CallResult
import app.result.ResultError
import app.text.UiText
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter

/**
 * Suspends until registration returns; the reload on success is launched on its own and is not
 * awaited.
 */
internal suspend fun MyFolderSelectViewModel.registerFolderCoroutine(parameter: MyFolderRegistrationParameter) {
    when(val result = repository.registerFolder(parameter)) {
        is CallResult.Success -> {
            fetchAllMyFolder()
        }
        is CallResult.Failure -> {
            loadingHelper.hide()
            val errorException = result.exception
            // Server errors become a dialog event that carries their own title and message; other
            // failures show a short snackbar through the delegated showMessage.
            if (errorException is ResultError.ServerError) {
                emitEvent(MyFolderSelectViewModel.Event.ShowServerErrorDialog(
                    title = errorException.title?.let { UiText.raw(it) },
                    message = UiText.raw(errorException.message)
                ))
            } else {
                val message = SnackbarMessage(
                    result.toErrorMessage(R.string.error_text_short)
                )
                showMessage(message)
            }
        }
    }
}
