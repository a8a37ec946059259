/*
 * Reads the stored time of the last alarm-permission request notification from the doze breaker's
 * tracking repository.
 */
package app.accumulate2

import com.sysazo.local.sysazo.accumulate.DozeBreaker
import org.threeten.bp.ZonedDateTime

class DozeLastSendTimeFetcher(
    private val breaker: DozeBreaker,
) {

    suspend fun fetch(): ZonedDateTime? {
        return breaker.trackingRepository.fetchNotifiedTimeAboutRequestAlarmPermission()
    }
}
