package com.sysazo.components.map3.render.manager.cherryblossoms

/**
 * 開花状態ごとの桜モデルのリソース
 * @param buds つぼみの状態
 * @param beginningBloom 開花し始めている状態
 * @param half 開花が半分まで進行した状態
 * @param threeQuarter 開花が４分の３まで進行した状態
 * @param full 満開
 * @param beginningFall 散り始めた状態
 * @param end 散った後の状態
 */
data class NTCherryBlossom3DModelResources(
    val buds: NTCherryBlossom3DModelResource? = null,
    val beginningBloom: NTCherryBlossom3DModelResource? = null,
    val half: NTCherryBlossom3DModelResource? = null,
    val threeQuarter: NTCherryBlossom3DModelResource? = null,
    val full: NTCherryBlossom3DModelResource? = null,
    val beginningFall: NTCherryBlossom3DModelResource? = null,
    val end: NTCherryBlossom3DModelResource? = null
)
