@file:JvmName("AlarmNotificationKt")

package alarmnotification

import android.content.Context
import app.transfer.EvtaTec
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysazo.local.sysazo.R
import org.threeten.bp.Duration

/**
 * Helpers of the transfer alarm notification, shared by EvtaTecReceiver (the notification),
 * EvtaTecResetByBroadCast and AlarmManagerScheduler (the active alarm count) and the transfer alarm
 * notification channel.
 */

/** Vibration of a transfer alarm: off 0 ms, then three 500 ms pulses 300 ms apart. */
@JvmField
val vibrationPattern: LongArray = longArrayOf(0L, 500L, 300L, 500L, 300L, 500L)

/**
 * The alarm's lead time before the transfer, in the same "N minutes" form as the alarm setting
 * rows: the whole minutes from soundTime to transferTime.
 */
fun buildAlarmText(context: Context, alarm: EvtaTec): String {
    val minutes = Duration.between(alarm.soundTime, alarm.transferTime).toMinutes().toInt()
    return context.getString(R.string.route_detail_transfer_alarm_setting_item_setting_minute_suffix, minutes)
}

/**
 * Records how many transfer alarms are still set after alarms were scheduled or one has fired.
 * The count goes to the crash reports with the alarm-delay logs EvtaTecReceiver writes.
 */
fun Context.logAlarmCount(count: Int) {
    with(FirebaseCrashlytics.getInstance()) {
        setCustomKey("active_alarm_count", count)
        log("Active alarm count: $count")
    }
}
