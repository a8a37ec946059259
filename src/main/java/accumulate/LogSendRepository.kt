/*
 * Hands one accumulate log group and its time to the registrar on the injected dispatcher,
 * suspending the caller until registration finishes.
 */
package accumulate

import accumulate2.AccumulateRegistrar
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.accumulate.Accumulate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime

/**
 * Sends one accumulate log group through registrar on the given dispatcher.
 */
class LogSendRepository constructor(
    val registrar: AccumulateRegistrar,
    val dispatcher: CoroutineDispatcher
) {

    suspend fun putAccumulateLog(
        time: ZonedDateTime,
        accumulate: Accumulate
    ): CallResult<Unit> = withContext(dispatcher) {
        // The registrar's CallResult is returned as is; nothing here retries or inspects it.
        registrar.register(time, accumulate)
    }
}
