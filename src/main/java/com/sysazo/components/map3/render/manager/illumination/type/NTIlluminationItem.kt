package com.sysazo.components.map3.render.manager.illumination.type

import com.sysazo.components.map3.options.access.loader.common.value.illumination.NTIlluminationMainInfo

/**
 * NTIllumination の実データ要素.
 */
data class NTIlluminationItem(
    /** イルミネーション情報. */
    val info: NTIlluminationMainInfo
)
