/*
 * Saves the bitmap through the toolbar helper, then emits a page event: on success, a save-image
 * sheet with the result data and the bitmap; on failure, a failure snackbar.
 */
package app.route.detail

import android.graphics.Bitmap
import com.sysazo.local.sysazo.R
import app.result.CallResult
import app.text.UiText

/**
 * 経路の画像を保存する処理
 */
class SaveImageAction(
    private val viewModel: RouteDetailPageItemViewModel,
    private val bitmap: Bitmap,
) {
    suspend operator fun invoke() {
        val saveResult = viewModel.toolbarHelper.saveImage(bitmap)
        if (saveResult is CallResult.Success) {
            viewModel.emitEvent(RouteDetailPageItemViewModel.PageEvent.ShowSaveImageSheet(saveResult.data, bitmap))
        } else if (saveResult is CallResult.Failure) {
            viewModel.emitEvent(RouteDetailPageItemViewModel.PageEvent.ShowSnackbar(UiText.Resource(R.string.save_image_failure)))
        }
        // The indicator is hidden after either branch, and also when the result is neither type
        // and no event goes out.
        viewModel.loadingIndicator.hide()
    }
}
