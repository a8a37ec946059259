/*
 * One link: id, name, direction, and the from and destination nodes, all defaulting to null.
 */
package com.elteren.sysazo.legacyapp.migration.preference.daily

import androidx.annotation.Keep

@Keep
data class LegacyDailyLinkMocha(
    val id: String? = null,
    val name: String? = null,
    val direction: String? = null,
    val destination: LegacyDailyNodeMocha? = null,
    val from: LegacyDailyNodeMocha? = null,
)
