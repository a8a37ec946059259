/*
 * Invoking it passes the stored location to deleteLocation on the repository's data source,
 * running in the caller's coroutine context rather than on the repository's dispatcher.
 */
package accumulate

import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateLocation

class InsertLocationSuspendLambda(val repository: AccumulateDatabaseRepository,
                                  val location: AccumulateLocation) {
    suspend operator fun invoke() {
        repository.dataSource.deleteLocation(location)
    }
}
