/*
 * A transport with a nullable color and link list, both null by default.
 */
package com.elteren.sysazo.legacyapp.migration.preference.daily

import androidx.annotation.Keep

@Keep
data class LegacyDailyTransportMocha(
    val color: String? = null,
    val links: List<LegacyDailyLinkMocha>? = null,
)
