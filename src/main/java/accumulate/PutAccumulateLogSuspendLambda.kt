/*
 * Invoking it hands the stored time and accumulate value to the registrar of the given
 * LogSendRepository and returns whatever register returns.
 */
package accumulate

import com.sysazo.local.sysazo.domainmodel.accumulate.Accumulate
import org.threeten.bp.ZonedDateTime

class PutAccumulateLogSuspendLambda(val repository: LogSendRepository, val time: ZonedDateTime, val accumulate: Accumulate) {
    suspend operator fun invoke() =
        repository.registrar.register(time, accumulate)
}
