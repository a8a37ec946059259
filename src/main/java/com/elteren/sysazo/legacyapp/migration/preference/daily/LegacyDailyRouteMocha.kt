/*
 * A route as a nullable list of sections, null by default.
 */
package com.elteren.sysazo.legacyapp.migration.preference.daily

import androidx.annotation.Keep

@Keep
data class LegacyDailyRouteMocha(
    val sections: List<LegacyDailyRouteItemMocha>? = null,
)
