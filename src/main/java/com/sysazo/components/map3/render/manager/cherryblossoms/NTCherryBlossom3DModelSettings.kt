package com.sysazo.components.map3.render.manager.cherryblossoms

/**
 * 3Dモデルの表示用の設定
 * @param modelResources 表示するモデルのリソース一覧
 * @param scale 木の大きさの調整
 * @param alpha 3Dモデルの透明度
 * @param ambient 3Dモデルにかかる環境光の強さ
 */
data class NTCherryBlossom3DModelSettings @JvmOverloads constructor(
    val modelResources: NTCherryBlossom3DModelResources,
    val scale: Float = 1.0f,
    val alpha: Float = 1.0f,
    val ambient: Float = 0.9f
)
