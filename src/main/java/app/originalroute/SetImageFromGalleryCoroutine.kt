/*
 * Adds a loading placeholder for an image picked from the gallery to the view model's image list,
 * then starts the upload at baseIndex plus offset.
 */
package app.originalroute

import android.net.Uri
import transportation.originalroute.ui.OriginalRouteSectionsUiModel.LoadState
import app.text.DrawableValue

class SetImageFromGalleryCoroutine(private val viewModel: OriginalRouteEditMemoViewModel, private val baseIndex: Int, private val offset: Int, private val uri: Uri) {
    suspend fun run() {
        val value = viewModel.images
        // Append a loading entry for the picked image, retrying until the state update wins
        do {
            val current = value.value
            val plus = current.toMutableList()
            // A new copy is built on each pass, so a lost swap leaves the shared list unchanged
            // and the loop retries on the latest value.
            plus.add(OriginalRouteEditMemoViewModel.DisplayedImage(null, null, uri, DrawableValue.UriDrawable(uri), LoadState.LOADING))
        } while (!value.compareAndSet(current, plus))
        // Upload starts only once the placeholder is in the list; baseIndex 2 and offset 1 target
        // index 3.
        viewModel.uploadImageAt(baseIndex + offset)
    }
}
