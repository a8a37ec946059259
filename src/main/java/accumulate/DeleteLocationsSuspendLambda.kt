/*
 * Invoking it calls deleteLocationsBefore(time) on the repository's data source, without switching
 * to its dispatcher.
 */
package accumulate

import org.threeten.bp.ZonedDateTime

class DeleteLocationsSuspendLambda(val repository: AccumulateDatabaseRepository, val time: ZonedDateTime) {
    suspend operator fun invoke() {
        repository.dataSource.deleteLocationsBefore(time)
    }
}
