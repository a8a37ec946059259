package app.originalroute

import app.result.CallResult

/**
 * Loads the image at tempUri and reports either its bitmap or its error against the given list
 * index.
 */
class ReloadImageCoroutine(private val viewModel: OriginalRouteEditMemoViewModel, private val image: OriginalRouteEditMemoViewModel.DisplayedImage, private val index: Int) {
    suspend fun run() {
        val result = viewModel.imageRepository.loadImage(image.tempUri)
        if (result is CallResult.Success) {
            viewModel.loadBitmapFromUploadedImage(result.data, index)
            return
        }
        // Any result other than Success or Failure is ignored, leaving the entry's state
        // unchanged.
        if (result !is CallResult.Failure) {
            return
        }
        viewModel.onImageLoadError(index, result.exception)
    }
}
