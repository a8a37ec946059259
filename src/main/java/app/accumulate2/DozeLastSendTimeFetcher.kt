package app.accumulate2

import accumulate.LoadNotifiedTimeAboutRequestAlarmPermission
import com.sysazo.local.sysazo.accumulate.DozeBreaker
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime

class DozeLastSendTimeFetcher(
    private val breaker: DozeBreaker,
) {

    suspend fun fetch(): ZonedDateTime {
        // Runs the load on the state repository's own dispatcher, whatever the caller's context.
        return withContext(breaker.trackingRepository.stateRepository.dispatcher) {
            LoadNotifiedTimeAboutRequestAlarmPermission(breaker.trackingRepository.stateRepository)
        }
    }
}
