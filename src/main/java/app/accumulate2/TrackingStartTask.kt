package app.accumulate2

import android.content.Context
import com.sysazo.local.sysazo.accumulate.TrackingReceiver
import com.sysazo.local.sysazo.accumulate.TrackingService
import org.threeten.bp.ZonedDateTime

class TrackingStartTask(
    private val receiver: TrackingReceiver,
    private val context: Context,
) {

    suspend fun start() {
        val setting = receiver.getSettingUseCase()

        // When the flag is false, nothing below runs.
        val useAccumulate = setting.loadUseAccumulate()

        if (!useAccumulate) return

        // Both branches return, so the lines after this block run only when updateTrackingService
        // throws. The stop flag is then set to true.
        try {
            if (TrackingService.updateTrackingService(context)) {
                receiver.getSettingUseCase().saveIsStopTrackingService(false)
                return
            } else {
                receiver.getSettingUseCase().saveIsStopTrackingService(true)
                return
            }
        } catch (e: Exception) {
            receiver.getSettingUseCase().saveIsStopTrackingService(true)
        }

        val lastTrackingTime = receiver.getSettingUseCase().getLastTrackingTime()
        // When tracking is allowed, the notification is shown and the current time is stored as
        // the last tracking time.
        val isTrackingAllowed = TrackingService.isTrackingAllowed(context, lastTrackingTime)

        if (isTrackingAllowed) {
            TrackingService.showPermissionNotification(context)

            receiver.getSettingUseCase().setLastTrackingTime(ZonedDateTime.now())
        }
    }
}
