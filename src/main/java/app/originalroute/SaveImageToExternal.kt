/*
 * Saves a bitmap through the edit view model's imageRepository in viewModelScope, then either
 * emits an event showing the save sheet with the saved result and bitmap, or shows a failure
 * snackbar.
 */
package app.originalroute

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.launch
import app.result.CallResult
import app.snackbar.SnackbarMessage
import app.text.UiText

internal fun OriginalRouteEditViewModel.saveImageToExternal(bitmap: Bitmap) {
    viewModelScope.launch {
        when (val result = imageRepository.saveImage(bitmap)) {
            is CallResult.Success -> {
                emitEvent(OriginalRouteEditViewModel.ViewEvent.ShowSaveImageSheetEvent(result.data, bitmap))
            }

            is CallResult.Failure -> {
                showMessage(SnackbarMessage(UiText.Resource(R.string.save_image_failure)))
            }
        }
        // Runs after either outcome, so the dialog is hidden whether saving succeeded or failed.
        dialogController.hide()
    }
}
