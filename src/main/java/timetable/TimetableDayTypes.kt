/*
 * Maps each timetable day type to the string resource that names it. The when is used as a value
 * without an else branch, so Kotlin requires all three entries to be covered, and any new entry
 * must be mapped before this compiles.
 */
@file:JvmName("TimetableDayTypes")

package timetable

import androidx.annotation.StringRes
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType

/**
 * Display name of a timetable day type (tab titles, no-data messages).
 */
@get:StringRes
val TimetableDayType.nameRes: Int
    get() = when (this) {
        TimetableDayType.WEEKDAY -> R.string.transportation_timetable_day_type_weekday
        TimetableDayType.SATURDAY -> R.string.transportation_timetable_day_type_saturday
        TimetableDayType.HOLIDAY -> R.string.transportation_timetable_day_type_holiday
    }
