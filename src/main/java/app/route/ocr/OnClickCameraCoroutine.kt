/*
 * Calls the image file helper's encode with no bitmap; on success it stores the first pair value
 * as the cached image path and opens the camera with the second, otherwise it emits a
 * storage-space error dialog. The screen state is hidden either way.
 */
package app.route.ocr

import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel

internal class OnClickCameraCoroutine(
    private val viewModel: OcrTopViewModel,
) {
    suspend fun run() {
        when (val result = viewModel.imageFileHelper.encode(null)) {
            is CallResult.Success -> {
                viewModel.cachedImagePath = result.data.first
                viewModel.emitEvent(OcrTopViewModel.OcrEvent.ShowCamera(result.data.second))
            }
            is CallResult.Failure -> {
                viewModel.emitEvent(
                    OcrTopViewModel.OcrEvent.ShowErrorDialog(UiText.Resource(R.string.route_ocr_top_storage_space_error))
                )
            }
        }
        viewModel.screenState.hide()
    }
}
