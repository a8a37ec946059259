/*
 * Wraps an AccumulateRepository so that each call, whether a motion or location query by time
 * window, a per-record call or a purge by cut-off time, runs inside withContext on the injected
 * dispatcher and suspends the caller until the data source returns. It keeps no state beyond its
 * two constructor values, so the calls need no particular order.
 */
package accumulate

import accumulate2.AccumulateRepository
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateLocation
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateMotion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime

class AccumulateDatabaseRepository constructor(
    val dataSource: AccumulateRepository,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Both bounds reach getMotions unchanged, and the list it returns becomes this function's
     * result.
     */
    suspend fun selectMotions(
        startTime: ZonedDateTime,
        endTime: ZonedDateTime
    ): List<AccumulateMotion> = withContext(dispatcher) {
        dataSource.getMotions(startTime, endTime)
    }

    suspend fun selectLocations(
        startTime: ZonedDateTime,
        endTime: ZonedDateTime
    ): List<AccumulateLocation> = withContext(dispatcher) {
        dataSource.getLocations(startTime, endTime)
    }

    suspend fun insertLocation(location: AccumulateLocation) = withContext(dispatcher) {
        dataSource.deleteLocation(location)
    }

    suspend fun insertMotion(motion: AccumulateMotion) = withContext(dispatcher) {
        dataSource.deleteMotion(motion)
    }

    suspend fun deleteLocations(time: ZonedDateTime) = withContext(dispatcher) {
        dataSource.deleteLocationsBefore(time)
    }

    suspend fun deleteMotions(time: ZonedDateTime) = withContext(dispatcher) {
        dataSource.deleteMotionsBefore(time)
    }

}
