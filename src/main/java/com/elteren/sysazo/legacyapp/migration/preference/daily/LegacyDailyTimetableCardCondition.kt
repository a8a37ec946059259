/*
 * Six required, non-null strings naming a station node, rail, upDown value and direction.
 */
package com.elteren.sysazo.legacyapp.migration.preference.daily

import androidx.annotation.Keep

@Keep
data class LegacyDailyTimetableCardCondition(
    val nodeId: String,
    val stationName: String,
    val railId: String,
    val railName: String,
    val upDown: String,
    val directionName: String
)
