package com.sysazo.components.map3.render.manager.cherryblossoms

/**
 * 桜のぼかし円のスタイル設定クラス.
 *
 * @param colors 桜のぼかし円カラー設定( デフォルトのカラー設定を適用する場合は、省略可能)
 * @param alpha 透明度(デフォルト:75%)
 * @param size サイズ(デフォルト：4.0)
 */
data class NTCherryBlossomBlurredCircleSettings(
    val colors: NTCherryBlossomBlurredCircleColors = NTCherryBlossomBlurredCircleColors(),
    val alpha: Float = 0.75f,
    val size: Float = 4f
)
