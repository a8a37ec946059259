/*
 * One route step: a move string and an optional transport, both nullable.
 */
package com.elteren.sysazo.legacyapp.migration.preference.daily

import androidx.annotation.Keep

@Keep
data class LegacyDailyRouteItemMocha(
    val move: String? = null,
    val transport: LegacyDailyTransportMocha? = null,
)
