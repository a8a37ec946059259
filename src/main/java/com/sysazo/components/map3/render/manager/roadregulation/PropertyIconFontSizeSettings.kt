package com.sysazo.components.map3.render.manager.roadregulation

/**
 * プロパティアイコン 文字サイズ設定
 *
 * @property integerFontSize 整数部
 * @property firstDecimalFontSize 小数点１桁目
 * @property secondDecimalFontSize 小数点２桁目
 */
data class PropertyIconFontSizeSettings(
    var integerFontSize: Float,
    var firstDecimalFontSize: Float,
    var secondDecimalFontSize: Float
)
