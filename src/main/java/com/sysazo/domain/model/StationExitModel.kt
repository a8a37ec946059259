/*
 * Holds a station exit with its nearby spots and coordinates, and exposes its raw barrier-free
 * strings only as typed BarrierFreeType values.
 */
package com.sysazo.domain.model

import android.text.TextUtils
import java.io.Serializable

data class StationExitModel(
    val name: String?,

    // 近辺のスポットリスト
    val around: List<SpotModel>?,

    val getoff: String?,

    // 座標
    val coord: CoordinateDoubleModel?,

    // バリアフリー設備情報
    private val barrierInfo: List<String>?
) : Serializable {

    data class SpotModel(
        val name: String,
        val code: String?
    ) : Serializable

    enum class BarrierFreeType(val value: String) {
        ELEVATOR("elevator"),
        ESCALATOR("escalator"),
        STEP("step")
    }

    /**
     * Rebuilt on each access: strings that match no type value are dropped, so ["elevator",
     * "ramp"] gives [ELEVATOR], and a null barrierInfo gives null.
     */
    val barrierFreeList: List<BarrierFreeType>?
        get() = barrierInfo?.mapNotNull { info ->
            BarrierFreeType.values().firstOrNull { type ->
                TextUtils.equals(info, type.value)
            }
        }
}
