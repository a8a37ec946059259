/*
 * Has the edit memo view model, passed as repository, load the bitmap for an uploaded memo image
 * into the given index.
 */
package app.originalroute

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemoUploadImage

/**
 * 画像取得処理
 */
suspend fun OriginalRouteGetMemoByIdCoroutine(repository: OriginalRouteEditMemoViewModel, uploadedImageId: OriginalRouteMemoUploadImage, index: Int) {
    repository.loadBitmapFromOriginalRouteMemoUploadedImage(uploadedImageId, index)
}
