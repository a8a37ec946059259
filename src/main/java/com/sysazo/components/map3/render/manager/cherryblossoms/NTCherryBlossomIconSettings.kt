package com.sysazo.components.map3.render.manager.cherryblossoms

/**
 * 桜のアイコンのスタイル設定クラス.
 *
 * @param resIds アイコンサイズの画像リソースの設定
 * @param resIdsFor3D 3Dアイコンサイズの画像リソースの設定(デフォルト:null)
 * @param size サイズ(デフォルト：12.0)
 */
data class NTCherryBlossomIconSettings(
    val resIds: NTCherryBlossomIconResources,
    val resIdsFor3D: NTCherryBlossomIconResources? = null,
    val size: Float = 12f
)
