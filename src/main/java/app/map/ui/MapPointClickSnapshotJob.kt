/*
 * Builds a map picture for the opinion page and sends it on as an event. It snapshots the map,
 * draws the optional stamp bitmap over it and scales the result to 60 percent. It then encodes the
 * scaled image and sends ShowOpinionAboutMap with the encoded Uri and the current map location.
 */
package app.map.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import app.navigation.page.Page
import app.result.CallResult
import kotlin.math.roundToInt

internal suspend fun MapNavigationSettingViewModel.MapPointClickSnapshotJob(stampMapBitmap: Bitmap?) {
            val bitmap = mapUseCase.getMapController().takeSnapshot() as Bitmap
            // Copying into a new RGB_565 bitmap gives a canvas on which the stamp can be drawn.
            val newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565)
            val canvas = Canvas(newBitmap)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            if (stampMapBitmap != null) {
                canvas.drawBitmap(stampMapBitmap, 0f, 0f, null)
            }
            // For example, a 1080x1920 snapshot is scaled to 648x1152.
            val w = (newBitmap.getWidth() * 0.6).roundToInt()
            val h = (newBitmap.getHeight() * 0.6).roundToInt()
            val scaledBitmap = Bitmap.createScaledBitmap(newBitmap, w, h, false)
            val postMapLocation = mapUseCase.getMapController().getLocation()
            // If encoding fails, uri is null and the event is still sent.
            val pair = (viewHelper.encode(scaledBitmap) as CallResult<*>).getValueOrNull() as Pair<*, *>?
            val uri = pair?.second as Uri?
            MapNavigationSettingViewModel.sendEvent(this, MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowOpinionAboutMap(Page.PostDataMapOpinion(uri, postMapLocation)))
}
