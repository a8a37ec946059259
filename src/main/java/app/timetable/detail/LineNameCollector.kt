/*
 * Turns each detail link into a line-name text: null when the link or its link name is null,
 * otherwise the link name, combined with the direction name when one exists.
 */
package app.timetable.detail

import app.text.UiText
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.flow.FlowCollector

class LineNameCollector(
    private val downstream: FlowCollector<UiText?>,
) : FlowCollector<TimetableDetailLink?> {

    override suspend fun emit(link: TimetableDetailLink?) {
        val lineName = link?.linkName?.let { linkName ->
            val directionName = link.directionName
            if (directionName != null) {
                UiText.format(R.string.transportation_timetable_detail_line_name, linkName, directionName)
            } else {
                UiText.raw(linkName)
            }
        }

        downstream.emit(lineName)
    }
}
