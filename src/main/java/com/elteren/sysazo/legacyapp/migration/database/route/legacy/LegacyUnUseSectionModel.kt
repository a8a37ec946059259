/*
 * Holds one legacy section's link, direction, start and goal, each nullable.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy

import androidx.annotation.Keep

@Keep
data class LegacyUnUseSectionModel(
    val link: String?,
    val direction: String?,
    val start: String?,
    val goal: String?
)
