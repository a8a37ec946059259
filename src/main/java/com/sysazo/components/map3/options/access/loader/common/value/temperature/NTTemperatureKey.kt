package com.sysazo.components.map3.options.access.loader.common.value.temperature

import java.util.Date

/**
 * 気温のデータキー. dataRange below 1 requests no range; a null targetTime requests the current
 * time.
 */
data class NTTemperatureKey(
    val dataRange: Int = 0,
    val targetTime: Date? = null
)
