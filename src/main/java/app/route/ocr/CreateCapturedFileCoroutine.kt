/*
 * Encodes the bitmap with the view model's image file helper, then emits either a confirm-view
 * event carrying the second value of the result pair or a storage-space error dialog; the screen
 * state is hidden in both cases.
 */
package app.route.ocr

import android.graphics.Bitmap
import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel

internal class CreateCapturedFileCoroutine(
    private val viewModel: OcrTopViewModel,
    private val bitmap: Bitmap,
) {

    suspend fun run() {
        when (val result = viewModel.imageFileHelper.encode(bitmap)) {
            is CallResult.Success -> {
                viewModel.emitEvent(OcrTopViewModel.OcrEvent.ShowConfirmView(result.data.second))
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
