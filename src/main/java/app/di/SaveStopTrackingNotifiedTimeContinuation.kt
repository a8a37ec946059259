/*
 * Hands the given time to the accumulate-setting use case as the notified time for stopping
 * tracking.
 */
package app.di

import com.sysazo.local.sysazo.MainActivityViewModel
import org.threeten.bp.ZonedDateTime

suspend fun MainActivityViewModel.saveNotifiedTimeAboutStopTrackingService(zonedDateTime: ZonedDateTime){
    //トラッキングサービス停止の通知時刻を保存
    accumulateSettingUseCase.saveNotifiedTime(zonedDateTime)
}
