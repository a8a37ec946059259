/*
 * Uploads stored location and motion logs in consecutive groups and then clears them.
 * sendTargetLogs first checks canSendLog, then calls deleteLogs with the start of the day seven
 * days ago. It builds back-to-back periods through createTargetPeriodList and
 * calculateTargetPeriod, and sendLogs uploads them in order. After each uploaded or location-free
 * group, deleteLogs gets the group's end as its argument and that end is saved as the next start.
 * A failed upload stops the loop.
 */
package usecase.accumulate

import app.dateformat.DateFormatPattern
import app.holiday2.HolidayRepository
import app.link.LinkResolver
import app.map.layer.CommonUtils
import app.result.CallResult
import accumulate.AccumulateDatabaseRepository
import accumulate.AccumulateStateRepository
import accumulate.LogSendRepository
import com.sysazo.local.sysazo.domainmodel.accumulate.Accumulate
import kotlin.random.Random
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import promotion.PromotionState

/**
 * 蓄積ロググループの送信と削除
 */
class AccumulateLogSendUseCase(
  private val logSendRepository: LogSendRepository,
  private val accumulateStateRepository: AccumulateStateRepository,
  private val accumulateDatabaseRepository: AccumulateDatabaseRepository,
  private val holidayRepository: HolidayRepository,
  private val webUrlRepository: LinkResolver
) {

  /**
   * 送信対象となっている蓄積ログの1グループ分を取ってくるための期間を計算する。
   * @param startTime 対象期間の開始時刻 or 直前のグループの終了時刻
   * @param now 現在時刻
   */
  suspend fun calculateTargetPeriod(
    startTime: ZonedDateTime,
    now: ZonedDateTime
  ): Period {
    // 開始時刻から翌日0時までのログ(蓄積ログのグループとなる対象ログ)を取得
    val toTime = startTime.plusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0)
    // Example: a startTime of 10:30 on day D gives a toTime of 00:00 on day D+1.
    val selectedMotions = accumulateDatabaseRepository.selectMotions(startTime, toTime)

    // 期間の終わりが現在時刻より未来、期間内にモーションがない、または最初のモーションが静止の場合、結果を返す
    val startMotion = selectedMotions.firstOrNull()
    // The group ends at midnight when the range reaches past now, holds no motions, or starts with
    // a stationary motion.
    if (toTime.isAfter(now) || selectedMotions.isEmpty() || startMotion?.motion == "stationary") {
      return Period(startTime, toTime)
    }

    // 最初のモーションが静止でない場合、対象期間外をさらに3時間探す
    val extendedToTime = toTime.plusHours(3)
    val additionalMotions = accumulateDatabaseRepository.selectMotions(toTime, extendedToTime)

    // 追加の対象期間の終わりが現在時刻より過去で、その期間にモーションがない場合、結果を返す
    if (extendedToTime.isBefore(now) && additionalMotions.isEmpty()) {
      return Period(startTime, toTime)
    }

    // 最初に出現する静止モーションまでを期間とする
    val firstStationaryMotion =
      additionalMotions.firstOrNull { it.motion == "stationary" }
    // Example: the first stationary motion in the extra window at 01:15 gives a period ending at
    // 01:15. With none, the period ends at 03:00.
    return if (firstStationaryMotion != null) {
      Period(startTime, firstStationaryMotion.timeStamp)
    } else {
      Period(startTime, extendedToTime)
    }
  }

  /**
   * 蓄積ログを送信してもいいタイミングかどうかを判定する。
   * - PROは4時以降、または40%の確率で送信
   * - それ以外は土日祝日を除く9時以降に送信
   */
  suspend fun canSendLog(): Boolean {
    val now = ZonedDateTime.now()
    val currentHour = now.hour

    return when (webUrlRepository.getDataSource()) {
      PromotionState.PRO -> {
        // This is true from 04:00 onward. Before 04:00, each call has a 40% random chance.
        currentHour in 4..23 || Random.nextDouble() < 0.4
      }

      else -> {
        // If fetching holidays fails, dateList is null and the `!= true` check passes, so only the
        // weekend and hour rules apply.
        val holidays = holidayRepository.fetchHolidays().getValueOrNull()
        val dateList = holidays?.mapNotNull { it.date }
        now.dayOfWeek != DayOfWeek.SATURDAY && now.dayOfWeek != DayOfWeek.SUNDAY &&
          dateList?.contains(CommonUtils.formatZonedDateTime(now, DateFormatPattern.yyyyMMdd_hyphen)) != true &&
          currentHour in 9..23
      }
    }
  }

  suspend fun createTargetPeriodList(
    startTime: ZonedDateTime
  ): List<Period> {
    val periodList = mutableListOf<Period>()
    val executedTime = ZonedDateTime.now()
    var from = startTime
    // A saved time can only move the start later, never earlier.
    accumulateStateRepository.loadNextAccumulateTime()?.also {
      if (it.isAfter(from)) from = it
    }
    var period = calculateTargetPeriod(from, executedTime)
    // Each period starts at the previous end, so the list has no gaps. The first period ending at
    // or after executedTime stops the loop and is not added.
    while (period.to.isBefore(executedTime)) {
      periodList.add(period)
      period = calculateTargetPeriod(period.to, executedTime)
    }
    return periodList.toList()
  }

  suspend fun deleteLogs(startTime: ZonedDateTime) {
    accumulateDatabaseRepository.deleteLocations(startTime)
    accumulateDatabaseRepository.deleteMotions(startTime)
  }

  suspend fun deleteOldLogsAndSaveNextAccumulateTime(target: Period) {
    // The group's end is the cutoff passed to deleteLogs, and it is also saved as the next run's
    // start.
    deleteLogs(target.to)
    accumulateStateRepository.saveNextAccumulateTime(target.to)
  }

  suspend fun sendLogs(targetList: List<Period>) {
    for (target in targetList) {
      val locations = accumulateDatabaseRepository.selectLocations(
        target.from,
        target.to
      )
      val motions = accumulateDatabaseRepository.selectMotions(target.from, target.to)

      // A group with no locations is not uploaded, but the saved time still moves past it.
      if (locations.isEmpty()) {
        deleteOldLogsAndSaveNextAccumulateTime(target)
        continue
      }

      val accumulate = Accumulate(locations, motions)
      val result = logSendRepository.putAccumulateLog(target.from, accumulate)

      when (result) {
        is CallResult.Success -> deleteOldLogsAndSaveNextAccumulateTime(target)
        is CallResult.Failure -> return
      }
    }
  }

  suspend fun sendTargetLogs() {
    if (!canSendLog()) return

    // This is midnight seven days ago in the system default time zone.
    val retentionStartTime =
      LocalDate.now().minusDays(7).atStartOfDay(ZoneId.systemDefault())
    deleteLogs(retentionStartTime)

    val targetList = createTargetPeriodList(retentionStartTime)
    if (targetList.isEmpty()) return

    sendLogs(targetList)
  }

  data class Period(
    val from: ZonedDateTime,
    val to: ZonedDateTime
  )

  companion object
}
