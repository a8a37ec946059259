package com.sysazo.components.map3.render.manager.cherryblossoms

import app.map3.ColorRgba

/**
 * 桜のモデルリソース
 * @param path モデルのデータのパス
 * @param leavesNodeName モデルの葉のオブジェクトとして扱うノード名
 * @param leavesFilterColor 葉のノードに使うフィルター色
 */
data class NTCherryBlossom3DModelResource @JvmOverloads constructor(
    val path: String,
    val leavesNodeName: String = "leaves",
    val leavesFilterColor: ColorRgba = ColorRgba(0.89f, 0.22f, 0.38f, 1f)
)
