/*
 * Passes the chosen map text size to collectors of mutableEvents.
 */
package app.map.ui

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize

/**
 * 文字サイズ選択時のJob
 */
internal suspend fun FontSizeViewModel.FontSizeClickJob(textSize: MapTextSize) {
    mutableEvents.emit(textSize)
}
