/*
 * Saves a bitmap through the view context and reports the outcome as an event. On success the
 * event is a save-image sheet with the returned Uri and the bitmap; on failure it is a snackbar
 * with a fixed failure message. Each event is emitted in its own viewModelScope launch, and
 * jobHolder.hide runs once either outcome is handled.
 */
package app.route.detail

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.launch

internal class SaveImageToExternalCoroutine(
    private val viewModel: RouteDetailSearchFromHereResultViewModel,
    private val bitmap: Bitmap,
) {
    suspend fun execute() {
        // 端末に画像を保存
        when (val result = viewModel.viewContext.saveImage(bitmap)) {
            is CallResult.Success -> {
                // Launching separately lets hide below run without waiting for the event to be
                // delivered.
                viewModel.viewModelScope.launch {
                    EmitSearchFromHereResultEventCoroutine(viewModel, RouteDetailSearchFromHereResultViewModel.RouteDetailEvent.ShowSaveImageSheetEvent(result.data as Uri, bitmap)).execute()
                }
            }

            is CallResult.Failure -> {
                viewModel.viewModelScope.launch {
                    EmitSearchFromHereResultEventCoroutine(viewModel, RouteDetailSearchFromHereResultViewModel.RouteDetailEvent.ShowSnackbarEvent(UiText.Resource(R.string.save_image_failure))).execute()
                }
            }
        }

        // Runs after either branch, so it is reached whether the save succeeded or failed.
        viewModel.jobHolder.hide()
    }
}
