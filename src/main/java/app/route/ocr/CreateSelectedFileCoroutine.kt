/*
 * Resolves the picked URI with the view model's image file helper, then emits either a
 * confirm-view event carrying the second value of the result pair or a storage-space error dialog,
 * and hides the screen state in both cases.
 */
package app.route.ocr

import android.net.Uri
import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel

internal class CreateSelectedFileCoroutine(
    private val viewModel: OcrTopViewModel,
    private val uri: Uri,
) {

    suspend fun run() {
        when (val result = viewModel.imageFileHelper.resolveSource(uri)) {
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
