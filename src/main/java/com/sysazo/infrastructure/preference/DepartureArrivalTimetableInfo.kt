/*
 * Persists the timetable sort choice as a string in its own preference file.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel
import com.sysazo.view.timetable.departurearrival.list.TimetableFragment

object DepartureArrivalTimetableInfo : KotprefModel() {
    override val kotprefName: String = PreferenceKey.DEPARTURE_ARRIVAL_TIMETABLE.key

    /**
     * Holds a sort type key string rather than the enum; unsaved, it reads as the departure key.
     */
    private val sortTypeParamProperty = stringPref(
        default = TimetableFragment.SortType.DEPARTURE.key,
        key = "departure_arrival_timetable_sort_type_param"
    )

    var sortTypeParam by sortTypeParamProperty

}
