/*
 * For each upstream timetable detail, emits true if the detail is present and false if it is null.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.FlowCollector

internal class DetailPresenceCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as TimetableDetail?) != null)
    }
}
