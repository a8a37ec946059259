package com.sysazo.components.map3.options.access.loader.common.value.rainfall

/**
 * 降雨レーダーのデータキー. targetTime is the requested time (yyyyMMddHHmm) or null for the
 * latest data; isDetail selects the detailed data.
 */
data class NTRainfallKey(
    val targetTime: String? = null,
    val isDetail: Boolean = false
)
