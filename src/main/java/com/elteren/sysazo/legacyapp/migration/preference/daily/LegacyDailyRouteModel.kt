/*
 * Wraps one non-null LegacyDailyRouteMocha, whose own fields may be null.
 */
package com.elteren.sysazo.legacyapp.migration.preference.daily

import androidx.annotation.Keep

@Keep
data class LegacyDailyRouteModel(
    val routeMocha: LegacyDailyRouteMocha,
)
