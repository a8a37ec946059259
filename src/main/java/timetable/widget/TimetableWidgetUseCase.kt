/*
 * Keeps each timetable widget's stored departures and settings in step with the server, and builds
 * what the widget shows. Display data pair a stored setting with departures read from the current
 * minute onward. A refresh fetches a timetable, replaces the stored departures and schedules the
 * next refresh one day later. The refresh path shares a failure counter in the local settings
 * store: each failed fetch raises it, a successful one resets it to zero, and ten or more failures
 * today stop further automatic refreshes. Deletion removes both setting items and departures,
 * either for given ids or for every widget matching a color type.
 */
package timetable.widget

import app.connection.ConnectionFailureInfo
import app.map.layer.CommonUtils
import app.result.CallResult
import app.widget.repository.LocalSettingsStore
import app.widget.repository.TimetableWidgetRepository
import app.widget.timetable.TimetableWidgetDisplayData
import app.widget.timetable.TimetableWidgetSearchParameter
import app.widget.timetable.TimetableWidgetSetting
import app.widget.timetable.WidgetColorType
import com.sysazo.local.sysazo.domainmodel.widget.TimetableWidgetResponse
import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class TimetableWidgetUseCase(
        val timetableRepository: TimetableWidgetRepository,
        private val appWidgetRepository: LocalSettingsStore,
        val scope: CoroutineDispatcher) {

    companion object {
        /**
         * Two days in minutes, 2 × 24 × 60 = 2880, sent as the search window with every fetch.
         */
        val RETENTION_MINUTES = TimeUnit.DAYS.toMinutes(2).toInt()
    }

    /**
     * 最新の時刻表を表示するための情報を返す
     */
    suspend fun findCurrentDisplayData(widgetId: Int, limit: Int): TimetableWidgetDisplayData? {
        // Returns null when no setting is stored for this widget; otherwise its departures are
        // read.
        return timetableRepository.getWidgetItem(widgetId)?.let {
            return@let findDisplayData(it, limit)
        }
    }

    suspend fun findSetting(widgetId: Int): TimetableWidgetSetting? =
            timetableRepository.getWidgetItem(widgetId)

    suspend fun findDisplayData(
            setting: TimetableWidgetSetting,
            limit: Int
    ): TimetableWidgetDisplayData {
        // Dropping seconds makes the departure query start at the whole current minute, e.g.
        // 10:42:37 becomes 10:42:00.
        val truncated = ZonedDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val timetable = timetableRepository.getDepartures(setting.widgetId, truncated, limit)
        return TimetableWidgetDisplayData(setting, timetable)
    }

    /**
     * ウィジェットの設定と時刻表を保存して表示用の情報を返す
     */
    suspend fun setupAndGetDisplayData(
            widgetId: Int,
            widgetType: WidgetColorType,
            parameter: TimetableWidgetSettingParameter,
            timetable: TimetableWidgetResponse,
            limit: Int = 3
    ): TimetableWidgetDisplayData = coroutineScope {
        // The setup work is handed to a helper object that receives this use case and the scope
        // created here, so any child work it launches finishes before this function returns.
        SetupAndGetDisplayData(widgetId, widgetType, parameter, timetable, this@TimetableWidgetUseCase, limit)
                .setupAndGetDisplayData(this)
    }

    /**
     * 既存の時刻表を削除して新しい時刻表を保存する
     */
    suspend fun clearAndInsertTimetable(
            widgetId: Int,
            timetableResponse: TimetableWidgetResponse
    ) {
        // このウィジェットの既存の時刻表をクリア
        timetableRepository.removeWidgets(listOf(widgetId))
        // 時刻を保存
        val departures = timetableResponse.tables?.firstOrNull()?.operations ?: listOf()
        // A response without tables or operations saves an empty list, so the old departures are
        // still cleared.
        timetableRepository.saveDepartures(widgetId, departures)
    }

    /**
     * 時刻表の更新の必要性があれば時刻表の更新を行う
     */
    suspend fun mightUpdateTimetable(setting: TimetableWidgetSetting): CallResult<Unit> {
        // Skips the network while the scheduled next fetch time is still in the future.
        if (setting.nextFetchTime.isAfter(ZonedDateTime.now())) {
            return CallResult.Success(Unit)
        }
        val failureCount = appWidgetRepository.loadSettings().getFailureCountToday()
        // Once ten failures are counted for today, the refresh is refused and reported as a
        // Failure result rather than thrown.
        if (failureCount >= 10) {
            return CallResult.Failure(Exception("通信エラー最大数"))
        }
        return forceUpdateTimetable(setting)
    }

    /**
     * 時刻表の更新を行う
     */
    suspend fun forceUpdateTimetable(setting: TimetableWidgetSetting): CallResult<Unit> {
        val operationDate = CommonUtils.getBusinessDate(ZonedDateTime.now())
        val searchParameter = TimetableWidgetSearchParameter(
                setting.nodeId,
                setting.linkId,
                setting.directionType,
                operationDate,
                RETENTION_MINUTES
        )
        // On failure the response is returned unchanged after counting; on success the departures
        // are replaced and the next update is scheduled a day from now.
        when (val timetableResponse = timetableRepository.fetchWidgetTimetable(searchParameter)) {
            is CallResult.Success -> {
                clearAndInsertTimetable(setting.widgetId, timetableResponse.data)
                timetableRepository.scheduleNextUpdate(
                        setting.widgetId,
                        ZonedDateTime.now().plusDays(1)
                )
            }
            is CallResult.Failure -> {
                incrementFailureCount()
                return timetableResponse
            }
        }
        // Reached only after a successful fetch; resetting the count to zero lets
        // mightUpdateTimetable fetch again.
        appWidgetRepository.saveSettings(
                ConnectionFailureInfo(0, ZonedDateTime.now())
        )
        return CallResult.Success(Unit)
    }

    /**
     * 通信エラーのカウントを増やす
     */
    private suspend fun incrementFailureCount(): Int {
        // Adds one to today's count and stores the new value with the current time.
        val count = appWidgetRepository.loadSettings().getFailureCountToday() + 1
        appWidgetRepository.saveSettings(
                ConnectionFailureInfo(count, ZonedDateTime.now())
        )
        return count
    }

    /**
     * これまで指定日での失敗回数から次の実行時間を返す
     */
    suspend fun getFailureNextUpdateTime(): ZonedDateTime {
        // Reads failureContinueCount rather than today's count; below ten, the delay grows by
        // three hours per failure, e.g. 4 failures give now plus 12 hours, and 0 gives now.
        val failureCount = appWidgetRepository.loadSettings().failureContinueCount
        if (failureCount < 10) {
            return ZonedDateTime.now().plusHours(failureCount * 3L)
        } else {
            // 翌日の0時から4時の間でランダムな時刻にする
            val random = TimeUnit.HOURS.toMillis(4)
                    .let { Random.nextLong(it) }
            // Otherwise the result is midnight at the start of tomorrow plus a random offset under
            // four hours, e.g. 02:17:05 tomorrow.
            return ZonedDateTime.now().plusDays(1).truncatedTo(ChronoUnit.DAYS)
                    .plus(random, ChronoUnit.MILLIS)
        }
    }

    /**
     * 設定と時刻表を削除する
     */
    suspend fun deleteSettingAndTimetable(widgetId: IntArray) {
        // Every branch yields the same list as widgetId.toList(); an empty array passes an empty
        // list to both calls.
        val ids = when (widgetId.size) {
            0 -> {
                emptyList()
            }
            1 -> {
                listOf(widgetId[0])
            }
            else -> {
                widgetId.toList()
            }
        }
        // Setting items are removed before stored departures, using the same ids.
        timetableRepository.deleteWidgetItems(ids)
        timetableRepository.removeWidgets(ids)
    }

    /**
     * 条件に一致するウィジェットの設定と時刻表を削除する
     */
    suspend fun deleteSettingAndTimetable(setting: WidgetColorType) {
        // Runs on the injected dispatcher; the ids of the matching settings drive both deletions.
        withContext(scope) {
            val ids = timetableRepository.findWidgetItems(setting).map { it.widgetId }
            timetableRepository.deleteWidgetItems(ids)
            timetableRepository.removeWidgets(ids)
        }
    }
}
