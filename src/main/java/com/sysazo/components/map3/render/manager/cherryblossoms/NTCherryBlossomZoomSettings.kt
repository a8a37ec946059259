/*
 * Decides which cherry blossom layers show at a zoom level, using three thresholds and a fixed
 * floor of 4 below which nothing shows.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms

/**
 * 桜のズームスタイル設定クラス.
 *
 * @param blurredCircleEnabledMinZoom ぼかし円表示をするズーム閾値(デフォルト:4.0)
 * @param iconEnabledMinZoom 平面アイコン表示をするズーム閾値(デフォルト:9.0)
 * @param modelEnabledMinZoom 3Dモデル表示をするズーム閾値(デフォルト:16.0)
 */
data class NTCherryBlossomZoomSettings(
    val blurredCircleEnabledMinZoom: Float = 4f,
    val iconEnabledMinZoom: Float = 9f,
    val modelEnabledMinZoom: Float = 16f
) {
    /**
     * With the defaults this yields 4.
     */
    val minZoomLevel get() = setOf(blurredCircleEnabledMinZoom, iconEnabledMinZoom, modelEnabledMinZoom).minOrNull() ?: ENABLED_MIN_ZOOM

    fun isBlurredCircleEnabled(zoom: Float) = when {
        zoom < ENABLED_MIN_ZOOM -> false
        // Circles stop where icons start: with the defaults, zoom 8.9 shows circles and zoom 9
        // shows icons instead.
        zoom >= blurredCircleEnabledMinZoom && zoom < iconEnabledMinZoom -> true
        else -> false
    }

    fun isIconEnabled(zoom: Float) = when {
        zoom < ENABLED_MIN_ZOOM -> false
        zoom >= iconEnabledMinZoom -> true
        else -> false
    }

    fun isModelEnabled(zoom: Float) = when {
        zoom < ENABLED_MIN_ZOOM -> false
        // The model does not replace the icon: with the defaults, zoom 16 enables both.
        zoom >= modelEnabledMinZoom -> true
        else -> false
    }

    companion object {
        private const val ENABLED_MIN_ZOOM = 4f
    }
}
