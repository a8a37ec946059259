/*
 * Invoking it calls deleteMotionsBefore(time) on the repository's data source, without switching
 * to its dispatcher.
 */
package accumulate

import org.threeten.bp.ZonedDateTime

class DeleteMotionsSuspendLambda(val repository: AccumulateDatabaseRepository, val time: ZonedDateTime) {
    suspend operator fun invoke() {
        repository.dataSource.deleteMotionsBefore(time)
    }
}
