/*
 * Holds one optional packed color int for each cherry blossom bloom stage, with defaults parsed
 * from hex strings, and converts a stage's color to ColorRgba on request. Setting a stage to null
 * gives that stage no color.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms

import android.graphics.Color
import app.map3.ColorRgba
import app.map.constant.SakuraBloomStage

/**
 * サクラの開花状態ごとの色指定
 * @param buds つぼみの状態
 * @param beginningBloom 開花し始めている状態
 * @param half 開花が半分まで進行した状態
 * @param threeQuarter 開花が４分の３まで進行した状態
 * @param full 満開
 * @param beginningFall 散り始めた状態
 * @param end 散った後の状態
 * */
data class NTCherryBlossomBlurredCircleColors(
    val buds: Int? = Color.parseColor("#D6DC6F"),
    val beginningBloom: Int? = Color.parseColor("#FFD1D1"),
    val half: Int? = Color.parseColor("#FFBABA"),
    val threeQuarter: Int? = Color.parseColor("#FF4D8E"),
    val full: Int? = Color.parseColor("#ED2F75"),
    val beginningFall: Int? = Color.parseColor("#FFBBD4"),
    val end: Int? = Color.parseColor("#7BC31D")
) {
    /**
     * The when has a branch per stage and no else, so adding a SakuraBloomStage value requires a
     * branch here. A null property returns null, because ColorRgba is built only inside let.
     */
    fun getNtColor(status: SakuraBloomStage): ColorRgba? {
        return when (status) {
            SakuraBloomStage.BUDS -> buds
            SakuraBloomStage.BEGINNING_BLOOM -> beginningBloom
            SakuraBloomStage.HALF -> half
            SakuraBloomStage.THREE_QUARTER -> threeQuarter
            SakuraBloomStage.FULL -> full
            SakuraBloomStage.BEGINNING_FALL -> beginningFall
            SakuraBloomStage.END -> end
        }?.let { ColorRgba(it) }
    }
}
