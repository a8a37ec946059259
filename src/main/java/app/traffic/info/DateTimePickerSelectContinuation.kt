/*
 * Emits the given date-time on _events; since that flow has no replay, the value is dropped when
 * nothing is collecting.
 */
package app.traffic.info

import org.threeten.bp.LocalDateTime

/**
 * 選択中の日時で指定時刻選択ダイアログの表示イベントを通知する。
 */
internal suspend fun TrafficInformationLocalSummaryViewModel.selectDateTime(time: LocalDateTime) {
        _events.emit(time)
    }
