package accumulate

import accumulate2.AccumulateSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime

/**
 * Reads and writes the next accumulate-log send time (next_accumulate_time) on the given
 * dispatcher.
 */
class AccumulateStateRepository constructor(
    val dataSource: AccumulateSettings,
    val dispatcher: CoroutineDispatcher
) {

    suspend fun loadNextAccumulateTime(): ZonedDateTime? = withContext(dispatcher) {
        dataSource.autoUpload as ZonedDateTime?
    }

    suspend fun saveNextAccumulateTime(time: ZonedDateTime) = withContext(dispatcher) {
        dataSource.setLastUploadTime(time)
    }
}
