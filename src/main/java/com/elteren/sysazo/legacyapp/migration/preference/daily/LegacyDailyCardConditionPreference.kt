/*
 * Pairs a TimetableView card type with its condition, kept as a string.
 */
package com.elteren.sysazo.legacyapp.migration.preference.daily

import enums.TimetableView
import androidx.annotation.Keep

@Keep
data class LegacyDailyCardConditionPreference(
    val cardType: TimetableView,
    val conditionJson: String,
)
