/*
 * Invoking it passes the stored motion to deleteMotion on the repository's data source, running in
 * the caller's coroutine context rather than on the repository's dispatcher.
 */
package accumulate

import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateMotion

class InsertMotionSuspendLambda(val repository: AccumulateDatabaseRepository,
                                val motion: AccumulateMotion) {
    suspend operator fun invoke() {
        repository.dataSource.deleteMotion(motion)
    }
}
