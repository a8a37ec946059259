package com.sysazo.components.map3.options.access.loader.common.value.pollen

/**
 * 花粉のデータキー: the base time of the metadata and the time span it covers.
 */
data class NTPollenKey(
    val baseTime: String,
    val startTime: String,
    val endTime: String
)
