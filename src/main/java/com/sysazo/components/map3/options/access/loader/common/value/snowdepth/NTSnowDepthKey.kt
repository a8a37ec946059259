package com.sysazo.components.map3.options.access.loader.common.value.snowdepth

/**
 * 積雪深のデータキー. targetTime is the requested time or null for the latest data.
 */
data class NTSnowDepthKey(
    val targetTime: String? = null
)
