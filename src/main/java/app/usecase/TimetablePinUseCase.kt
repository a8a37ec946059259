/*
 * Fetches timetable pins for one station, rail, way and direction, and returns only the first
 * entry of the response.
 */
package app.usecase

import app.history.repository.RemoteDataSourceHolder
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePinResponse

class TimetablePinUseCase(
    private val repository: RemoteDataSourceHolder
) {
    suspend fun fetchTimetable(
        stationId: String,
        railId: String,
        wayId: String,
        direction: TransportDirectionType,
        option: TimetableFilter.Normal
    ): CallResult<TimetablePinResponse> {
        // Requests a one-element direction set and keeps the first result on success; an empty
        // list would make first() throw.
        return repository.dataSource
            .fetchPins(
                stationId,
                wayId,
                railId,
                setOf(direction),
                option
            )
            .map { it.first() }
    }
}
