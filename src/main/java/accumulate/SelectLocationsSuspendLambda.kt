/*
 * Invoking it asks the repository's data source for locations between the two stored times and
 * returns that list, running in the caller's context rather than on the repository's dispatcher.
 */
package accumulate

import org.threeten.bp.ZonedDateTime

class SelectLocationsSuspendLambda(val repository: AccumulateDatabaseRepository,
                                   val startTime: ZonedDateTime,
                                   val endTime: ZonedDateTime) {
    suspend operator fun invoke() =
        repository.dataSource.getLocations(startTime, endTime)

}
