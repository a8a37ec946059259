@file:JvmName("DateTimeExtKt")

package app.util

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalUnit

/**
 * Compares the two times after truncating both to [unit], so times within the same unit are not after.
 */
fun ZonedDateTime.isAfterTruncated(other: ZonedDateTime, unit: TemporalUnit): Boolean =
    truncatedTo(unit).isAfter(other.truncatedTo(unit))
