/*
 * Posts a notification that opens this app's settings screen to ask for alarm permission, at most
 * once every four hours. It also acts as a lifecycle observer that keeps one WakeupAlarmReceiver
 * registered for device idle mode changes between onStart and onStop. The notification path reads
 * the last notified time from the settings use case and returns early if four hours have not
 * passed. Otherwise it builds and posts the notification, then stores the current time. How loud
 * the notification is depends on the current hour of day.
 */
package com.sysazo.local.sysazo.accumulate

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sysazo.local.sysazo.R
import app.accumulate2.WakeupAlarmReceiver
import kotlinx.coroutines.runBlocking
import org.threeten.bp.ZonedDateTime
import usecase.accumulate.AccumulateSettingUseCase
import java.util.Calendar

class DozeBreaker(
    val context: Context,
    val trackingRepository: AccumulateSettingUseCase
) : DefaultLifecycleObserver {

    val powerManager by lazy {
        ContextCompat.getSystemService(context, PowerManager::class.java)
    }
    val alarmManager by lazy {
        ContextCompat.getSystemService(context, AlarmManager::class.java)
    }
    private var receiver: WakeupAlarmReceiver? = null

    /**
     * The calling thread is blocked twice through runBlocking: once to read the stored notified
     * time, and once to save the new one.
     */
    fun showRequestAlarmPermissionNotificationIfNeed(context: Context) {
        val lastNotifiedTime = runBlocking {
            trackingRepository.fetchNotifiedTimeAboutRequestAlarmPermission()
        }
        // 前回の通知から4時間以上経っていなければ通知しない
        val shouldShow = lastNotifiedTime?.plusHours(4)
            ?.let { ZonedDateTime.now().isAfter(it) } ?: true
        // A null stored time makes shouldShow true, so a first call always posts. Example: last
        // notified at 10:00 and now 13:59, so 14:00 has not passed and this returns; at 14:01 it
        // goes on.
        if (!shouldShow) return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts(
                "package",
                context.packageName, null
            )
        }
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
        // before this one is created. takeIf passes the settings intent only when some activity
        // resolves it, and null otherwise.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent.takeIf { context.packageManager.resolveActivity(it, 0) != null },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        // On Android 8 and later, a notification on the channel id accumulate_error is shown only
        // if that channel has already been created.
        val builder = NotificationCompat.Builder(context, "accumulate_error")
            .apply {
                setSmallIcon(R.drawable.ic_notification_app)
                setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.app_ic_launcher
                    )
                )
                setContentIntent(pendingIntent)
                setContentTitle(context.getString(R.string.app_accumulate_alarm_permission_notification_title))
                setContentText(context.getString(R.string.app_accumulate_alarm_permission_notification_text))
                setSubText(context.getString(R.string.app_accumulate_alarm_permission_notification_text))
                setStyle(
                    NotificationCompat.BigTextStyle().bigText(
                        context.getString(R.string.app_accumulate_alarm_permission_notification_text)
                    )
                )
                setAutoCancel(true)
                setColor(ContextCompat.getColor(context, R.color.primary))
                // Reposting under the fixed id 302 replaces the previous notification.
                // setOnlyAlertOnce keeps a replacement from sounding or vibrating again while the
                // earlier one is still shown.
                setOnlyAlertOnce(true)
            }
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        builder.also {
            // DAYTIME_HOURS is inclusive at both ends. Hours 7 through 20 (up to 20:59) get high
            // priority and vibration, while hour 21 and hours 0 to 6 are posted silently at low
            // priority.
            if (hour in DAYTIME_HOURS) {
                it.setPriority(NotificationCompat.PRIORITY_HIGH)
                it.setVibrate(longArrayOf(1000, 1000))
            } else {
                it.setPriority(NotificationCompat.PRIORITY_LOW)
                it.setSilent(true)
            }
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(302, builder.build())
        // The time is stored only after notify, so it marks the last actual post and drives the
        // four-hour check above.
        runBlocking {
            trackingRepository.saveNotifiedTimeAboutRequestAlarmPermission(ZonedDateTime.now())
        }
    }

    /**
     * Unregistering any previous receiver first keeps repeated onStart calls from leaving more
     * than one receiver registered. The new receiver is given this instance.
     */
    override fun onStart(owner: LifecycleOwner) {
        receiver?.run { context.unregisterReceiver(this) }
        receiver = null
        val filter = IntentFilter().apply {
            addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
        }
        receiver = WakeupAlarmReceiver(this)
        context.registerReceiver(receiver, filter)
    }

    /**
     * Clearing the field after unregistering lets the next onStart skip its unregister step, so
     * unregisterReceiver is never called twice on the same receiver.
     */
    override fun onStop(owner: LifecycleOwner) {
        receiver?.run { context.unregisterReceiver(this) }
        receiver = null
    }

    companion object {
        private val DAYTIME_HOURS = 7..20
    }

}
