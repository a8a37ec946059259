package com.sysazo.components.map3.options.access.loader.common.value.gridweather

/**
 * メッシュ天気のデータキー. targetTime is the requested time or null for the latest data.
 */
data class NTGridWeatherKey(
    val targetTime: String? = null
)
