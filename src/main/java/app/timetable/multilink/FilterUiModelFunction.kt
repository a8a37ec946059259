/*
 * Summarizes a join filter against the available links as a FilterUiModel of change flags and a
 * string of link names.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink

class FilterUiModelFunction {

    suspend operator fun invoke(
        join: TimetableFilter.Join,
        funnels: List<TimetableLink>?
    ): FilterUiModel {
        val links = funnels ?: emptyList()
        val useLinks = join.useLinks
        // True only when a selection exists and its size differs from the available links. For
        // example, 2 of 3 selected gives true, and a null selection gives false.
        val hasLinksChanged = useLinks != null && useLinks.size != links.size
        val isEnableOnlyFirstDeparture = join.enableOnlyFirstDeparture && join.onlyFirstDeparture
        val containsFalse = join.trainTypes.containsValue(false)
        val containsFalse2 = join.destinations.containsValue(false)
        val isChanged = hasLinksChanged || isEnableOnlyFirstDeparture || containsFalse || containsFalse2
        // Uses the selected links' names when a selection exists, else the names of all links.
        val linkNames = if (useLinks != null) {
            useLinks.joinToString("、") { it.name }
        } else {
            links.joinToString("、") { it.name }
        }
        return FilterUiModel(
            isChanged,
            hasLinksChanged,
            isEnableOnlyFirstDeparture,
            containsFalse,
            containsFalse2,
            linkNames
        )
    }
}
