package com.sysazo.components.map3.options.access.loader.common.value.landmark

/**
 * ランドマークのデータキー: the data version.
 */
data class NTLandmarkKey(
    val version: String
)
