package com.sysazo.components.map3.render.manager.administrativepolygon

import app.map3.ColorRgba

/**
 * 行政ポリゴン折れ線の表示に使用するスタイル情報
 * @property color 表示色
 * @property width 折れ線の太さ
 */
data class NTAdministrativeLineStyle(
    val color: ColorRgba,
    val width: Float
)
