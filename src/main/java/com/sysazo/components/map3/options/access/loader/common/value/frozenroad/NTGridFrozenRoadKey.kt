package com.sysazo.components.map3.options.access.loader.common.value.frozenroad

/**
 * 路面凍結のデータキー. targetTime is the requested time or null for the latest data.
 */
data class NTGridFrozenRoadKey(
    val targetTime: String? = null
)
