package com.sysazo.components.map3.render.manager.cherryblossoms

import androidx.annotation.DrawableRes
import app.map.constant.SakuraBloomStage

/**
 * アイコン各画像リソース種別.
 *
 * @param buds つぼみの画像リソース(デフォルト:未設定)
 * @param beginningBloom 開花の画像リソース(デフォルト:未設定)
 * @param half 五分咲きの画像リソース(デフォルト:未設定)
 * @param threeQuarter 八分咲きの画像リソース(デフォルト:未設定)
 * @param full 満開の画像リソース(デフォルト:未設定)
 * @param beginningFall 散り始めの画像リソース(デフォルト:未設定)
 * @param end 散りの画像リソース(デフォルト:未設定)
 */
data class NTCherryBlossomIconResources(
    @DrawableRes val buds: Int? = null,
    @DrawableRes val beginningBloom: Int? = null,
    @DrawableRes val half: Int? = null,
    @DrawableRes val threeQuarter: Int? = null,
    @DrawableRes val full: Int? = null,
    @DrawableRes val beginningFall: Int? = null,
    @DrawableRes val end: Int? = null
) {

    /**
     * The when has no else branch, so a new SakuraBloomStage value will not compile until it is
     * mapped here. Returns null for any stage whose resource was left unset.
     */
    @DrawableRes
    fun getResId(status: SakuraBloomStage) = when (status) {
        SakuraBloomStage.BUDS -> buds
        SakuraBloomStage.BEGINNING_BLOOM -> beginningBloom
        SakuraBloomStage.HALF -> half
        SakuraBloomStage.THREE_QUARTER -> threeQuarter
        SakuraBloomStage.FULL -> full
        SakuraBloomStage.BEGINNING_FALL -> beginningFall
        SakuraBloomStage.END -> end
    }
}
