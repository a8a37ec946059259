/*
 * Updates the tracking service and records whether it runs. A false result or any exception saves
 * the stop flag as true. After an exception, if tracking is allowed for the last accumulate time,
 * a permission notification is shown and the notified time is saved.
 */
package app.di

import android.content.Context
import com.sysazo.local.sysazo.MainActivity
import com.sysazo.local.sysazo.accumulate.TrackingService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

internal suspend fun MainActivity.StartTrackingServiceCoroutine(context: Context) {
    try {
        if (TrackingService.updateTrackingService(context)) {
            // 正常に起動した場合はフラグをリセット
            viewModel.saveIsStopTrackingService(false)
        } else {
            // 正常に稼働していないことを記録
            viewModel.saveIsStopTrackingService(true)
        }
    } catch (e: Exception) {
        // 正常に稼働していないことを記録
        viewModel.saveIsStopTrackingService(true)
        if (TrackingService.isTrackingAllowed(
                context,
                viewModel.accumulateSettingUseCase.fetchLastAccumulateTime()
            )
        ) {
            TrackingService.showPermissionNotification(context)
            // The time is captured before launching, so the saved value is the moment of
            // notification.
            val now = ZonedDateTime.now()
            viewModel.viewModelScope.launch {
                viewModel.accumulateSettingUseCase.saveNotifiedTime(now)
            }
        }
    }
}
