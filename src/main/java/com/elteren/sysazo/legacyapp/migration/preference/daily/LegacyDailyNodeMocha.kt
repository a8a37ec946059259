/*
 * A node with an optional id and name, both null by default.
 */
package com.elteren.sysazo.legacyapp.migration.preference.daily

import androidx.annotation.Keep

@Keep
data class LegacyDailyNodeMocha(
    val id: String? = null,
    val name: String? = null,
)
