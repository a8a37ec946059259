/*
 * Uploads a displayed image's temporary URI through the view model's image repository, then hands
 * the result back to the view model: a successful upload goes to bitmap loading at the given
 * index, and a failure's exception goes to the error handler.
 */
package app.originalroute

import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemoUploadImage

class ReloadImageCoroutine(private val viewModel: OriginalRouteEditMemoViewModel, private val image: OriginalRouteEditMemoViewModel.DisplayedImage, private val index: Int) {
    suspend fun run() {
        val result = viewModel.imageRepository.uploadMemoImage(image.tempUri)
        if (result is CallResult.Success<OriginalRouteMemoUploadImage>) {
            viewModel.loadBitmapFromOriginalRouteMemoUploadedImage(result.data, index)
            return
        }
        // A result that is neither Success nor Failure ends the run with no callback.
        if (result !is CallResult.Failure) {
            return
        }
        viewModel.onImageLoadError(index, result.exception)
    }
}
