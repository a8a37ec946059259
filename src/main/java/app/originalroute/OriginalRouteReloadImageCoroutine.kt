/*
 * Reloads an image already on display by rebuilding its upload record from the stored id and path,
 * then loading its bitmap at the same index.
 */
package app.originalroute

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemoUploadImage

/**
 * 再更新処理
 */
suspend fun OriginalRouteReloadImageCoroutine(repository: OriginalRouteEditMemoViewModel, previous: OriginalRouteEditMemoViewModel.DisplayedImage, index: Int) {
    // Throws IllegalArgumentException if the previous image has no id or no path, before any load
    // starts.
    val uploadedImage = OriginalRouteMemoUploadImage(requireNotNull(previous.id), requireNotNull(previous.path))
    repository.loadBitmapFromOriginalRouteMemoUploadedImage(uploadedImage, index)
}
