/*
 * Turns route sections into transfer alarm records, stores them through the repository, and later
 * reads, filters or deletes them. insertAlarms works out each ring time from the chosen section
 * time and its setting, and it saves only when every alarm still rings in the future.
 * deleteExpiredAlarm and loadActiveAlarm both read the full list through loadAllAlarms and then
 * split it by ring time against the current clock. Expired removal tests with plain isAfter, while
 * the active list uses isAfterTruncated at minute units.
 */
package app.evtatec.usecase

import app.alarm.EvtaTecRepository
import app.result.CallResult
import app.transfer.AlarmTimeType
import app.transfer.EvtaTec
import app.transfer.EvtaTecSetting
import app.util.isAfterTruncated
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import route.cache.RouteDbCacheId

class EvtaTecUseCase(
    val evtaTecRepository: EvtaTecRepository,
    internal val dispatcher: CoroutineDispatcher
) {

    /**
     * 乗り換えアラーム新規登録
     */
    suspend fun insertAlarms(
        routeSectionSources: List<Triple<EvtaTecSetting, RouteSection.PointSection, RouteSection.MoveSection?>>,
        alarmSettingMinute: Int,
        routeDbCacheId: Long,
        viewId: Int?,
        routeCacheId: RouteDbCacheId?,
        flotId: Int?
    ): CallResult<List<EvtaTec>> {
        val transferAlarms = routeSectionSources.map { sectionSource ->
            val departureTime = requireNotNull(
                if (sectionSource.first.type == AlarmTimeType.DEPARTURE) {
                    sectionSource.second.departureTime
                } else {
                    sectionSource.second.arrivalTime
                }
            )
            val settingMinutes = requireNotNull(sectionSource.first.settingMinutes)
            // For example, a 10:30 departure with a 5-minute setting gives a ring time of 10:25.
            val soundTime = departureTime.minusMinutes((settingMinutes.value).toLong())
            if (!soundTime.isAfterTruncated(ZonedDateTime.now(), ChronoUnit.MINUTES)) {
                // This is a non-local return out of insertAlarms, so the whole batch fails and
                // nothing already mapped is saved.
                return CallResult.Failure(Exception("時間が過ぎています"))
            }
            // Each alarm gets id 0, a random nine-digit number from 100000000 to 999999999, and
            // the current time for both timestamps.
            EvtaTec(
                0,
                sectionSource.second.name,
                (sectionSource.third as? RouteSection.MoveSection.Transport)?.lineName,
                soundTime,
                departureTime,
                sectionSource.first.type,
                alarmSettingMinute,
                (100000000..999999999).random(),
                routeDbCacheId,
                viewId,
                routeCacheId,
                flotId,
                LocalDateTime.now(),
                LocalDateTime.now()
            )
        }
        // The save runs only after every section passed the time check.
        evtaTecRepository.saveTransferAlarms(
            transferAlarms
        )
        return CallResult.Success(transferAlarms)
    }

    /**
     * 乗り換えアラーム期限切れ削除
     */
    suspend fun deleteExpiredAlarm() {
        val transferAlarms = loadAllAlarms()
        // An alarm whose ring time equals now also counts as expired, because only a ring time
        // strictly after now is kept.
        val expiredIds = transferAlarms
            .filter { evtaTec ->
                evtaTec.soundTime.isAfter(ZonedDateTime.now()).not()
            }
            .map { evtaTec -> evtaTec.evtaTecId }

        // Only the delete runs on the injected dispatcher, while the load above runs in the
        // caller's context.
        withContext(dispatcher) {
            evtaTecRepository.deleteTransferAlarms(expiredIds)
        }
    }

    /**
     * 有効アラーム取得
     */
    suspend fun loadActiveAlarm(): List<EvtaTec> {
        return loadAllAlarms().filter {
            it.soundTime.isAfterTruncated(ZonedDateTime.now(), ChronoUnit.MINUTES)
        }
    }

    /**
     * 全アラーム取得
     */
    suspend fun loadAllAlarms(): List<EvtaTec> {
        return evtaTecRepository.getTransferAlarms()
    }

    /**
     * 全アラームのルートID取得
     */
    suspend fun loadRouteDbCacheIdsWithExistingAlarm(): List<RouteDbCacheId> {
        // Each alarm yields one id, so several alarms on the same route give repeated ids.
        return loadAllAlarms().map { RouteDbCacheId(it.routeDbCacheId) }
    }

    /**
     * Default alarm minutes, or null when none is stored.
     */
    suspend fun loadDefaultSettingMinutes(): Int? {
        return evtaTecRepository.getAlarmSetting()
    }

    companion object
}
