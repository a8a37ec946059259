/*
 * Turns a nullable timetable-detail flow into a flow of presence flags, handing each value to
 * DetailPresenceCollector on every collection.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailPresenceFlow(private val upstream: Flow<TimetableDetail?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DetailPresenceCollector(collector))
    }
}
