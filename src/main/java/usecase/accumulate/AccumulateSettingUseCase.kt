/*
 * Gives caller-facing names to AccumulateSettings getters and setters, and caches nothing, so
 * every read goes back to settings. The plain reads cast the returned value to Boolean or
 * ZonedDateTime, and every write passes its argument through unchanged. Several names share one
 * target: save, updateTracking and setLocationTrackingEnabled all call setUseAccumulate.
 * setTrackingEnabled, updateAutoStopped and setAccumulateEnabled all call
 * saveIsStopTrackingService.
 */
package usecase.accumulate

import accumulate2.AccumulateSettings
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.ZonedDateTime

/**
 * 蓄積ログ設定の読み書き
 *
 * AccumulateSettings (AccumulatePref) の各キーを、呼び出し側の名前で読み書きする。
 * - use_accumulate: 蓄積の利用
 * - is_stop_tracking_service: 計測サービス停止中
 * - next_accumulate_time: 次回の蓄積ログ送信時刻
 * - notified_time_about_stop_tracking_service: 計測停止の通知時刻
 * - notified_time_about_request_alarm_permission: アラーム権限リクエストの通知時刻
 */
class AccumulateSettingUseCase(
    val settings: AccumulateSettings
) {

    /** use_accumulate の変化 */
    fun isUseAccumulateFlow(): Flow<Boolean> = settings.observeAutoUpload()

    /**
     * A non-null cast: it throws if settings.retentionTime is null or not a Boolean, unlike the
     * ZonedDateTime reads below, which allow null.
     */
    fun loadUseAccumulate(): Boolean = settings.retentionTime as Boolean

    fun setUseAccumulate(useAccumulate: Boolean) = settings.setAccumulateEnabled(useAccumulate)

    fun save(useAccumulate: Boolean) = setUseAccumulate(useAccumulate)

    fun updateTracking(useAccumulate: Boolean) = setUseAccumulate(useAccumulate)

    fun setLocationTrackingEnabled(useAccumulate: Boolean) = setUseAccumulate(useAccumulate)

    fun loadIsStopTrackingService(): Boolean = settings.isAccumulateEnabled() as Boolean

    fun saveIsStopTrackingService(isStopTrackingService: Boolean) = settings.setAutoUpload(isStopTrackingService)

    fun setTrackingEnabled(isStopTrackingService: Boolean) = saveIsStopTrackingService(isStopTrackingService)

    fun updateAutoStopped(isStopTrackingService: Boolean) = saveIsStopTrackingService(isStopTrackingService)

    fun setAccumulateEnabled(isStopTrackingService: Boolean) = saveIsStopTrackingService(isStopTrackingService)

    /** 次回の蓄積ログ送信時刻 (未保存なら null) */
    fun fetchLastAccumulateTime(): ZonedDateTime? = settings.autoUpload as ZonedDateTime?

    /** 計測停止を通知した時刻 (未保存なら null) */
    fun getLastTrackingTime(): ZonedDateTime? = settings.lastUploadTime as ZonedDateTime?

    fun saveNotifiedTime(time: ZonedDateTime) = settings.setLastSyncTime(time)

    /**
     * updateLastTrackingTime and setLastTrackingTime both only call saveNotifiedTime.
     */
    fun updateLastTrackingTime(time: ZonedDateTime) = saveNotifiedTime(time)

    fun setLastTrackingTime(time: ZonedDateTime) = saveNotifiedTime(time)

    /** アラーム権限リクエストを通知した時刻 (未保存なら null) */
    fun fetchNotifiedTimeAboutRequestAlarmPermission(): ZonedDateTime? = settings.lastSyncTime as ZonedDateTime?

    fun saveNotifiedTimeAboutRequestAlarmPermission(time: ZonedDateTime) = settings.setRetentionTime(time)
}
