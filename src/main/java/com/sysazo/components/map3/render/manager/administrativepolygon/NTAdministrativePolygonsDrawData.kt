package com.sysazo.components.map3.render.manager.administrativepolygon

import app.map3.ColorRgba
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvAdministrativePolygonsData

/**
 * 行政ポリゴンの表示に必要なデータ情報
 * @property polygonsData 取得した行政ポリゴン情報
 * @property color 表示色
 * @property lineStyle ポリゴン各頂点を結ぶ折れ線の表示スタイル情報
 */
data class NTAdministrativePolygonsDrawData(
    val polygonsData: NTNvAdministrativePolygonsData,
    val color: ColorRgba,
    val lineStyle: NTAdministrativeLineStyle
)
