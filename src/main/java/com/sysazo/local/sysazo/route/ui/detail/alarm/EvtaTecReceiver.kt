/*
 * Turns a broadcast carrying an EvtaTec alarm into a high-priority notification. The companion
 * create builds the broadcast PendingIntent and stores the alarm and two optional DbCache values
 * under the same extra keys that onReceive reads back. onReceive logs to Crashlytics and builds
 * the notification. Tapping it opens either an intent built from the cache or the top deep link.
 * The notification is posted under the alarm's notification id, Crashlytics is logged again, and
 * then a coroutine logs the number of active alarms.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm

import alarmnotification.buildAlarmText
import alarmnotification.logAlarmCount
import alarmnotification.vibrationPattern
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import dagger.hilt.android.AndroidEntryPoint
import app.dateformat.DateFormatPattern.HHmm_colon
import app.dateformat.DateFormatPattern.Hmm_colon
import app.dateformat.DateFormatPattern.yyyyMMddHHmmss
import app.deeplink.DeepLinkHandler
import app.deeplink.TotalnaviSearchLink
import deeplink.DeepLinkRoute
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import app.map.layer.CommonUtils
import app.transfer.AlarmTimeType.ARRIVAL
import app.transfer.AlarmTimeType.DEPARTURE
import app.transfer.EvtaTec
import evtatec.EvtaTecReceiverBase
import app.evtatec.usecase.EvtaTecUseCase

@AndroidEntryPoint
class EvtaTecReceiver : EvtaTecReceiverBase() {
    @Inject
    lateinit var evtaTecUseCase: EvtaTecUseCase

    @Inject
    lateinit var applicationMainScope: CoroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Without a context or an alarm extra nothing is shown. Either cache extra may be absent
        // and then stays null.
        if (context == null) return
        val alarm = intent?.getParcelableExtra<EvtaTec>("key_bundle_notification_alarm") ?: return
        val cache = intent.getParcelableExtra<RouteSearchParameter.DbCache>("key_bundle_notification_cache_parameter")
        val chokokoCache = intent.getParcelableExtra<RouteSearchParameter.DbCache>("key_bundle_notification_chokoko_parameter")

        with(FirebaseCrashlytics.getInstance()) {
            val soundTimeString = CommonUtils.formatZonedDateTime(alarm.soundTime, yyyyMMddHHmmss)
            val currentTimeString = CommonUtils.formatZonedDateTime(ZonedDateTime.now(), yyyyMMddHHmmss)
            // This is null when the PowerManager service is unavailable, and the log then shows
            // null rather than true or false.
            val isBatteryOptimizationEnabled = ContextCompat.getSystemService(context, PowerManager::class.java)
                ?.isIgnoringBatteryOptimizations(context.packageName)?.not()

            log("Alarm received: id = ${alarm.evtaTecId}, soundTime = $soundTimeString, currentTime = $currentTimeString, isBatteryOptimizationEnabled = $isBatteryOptimizationEnabled")
        }

        with(NotificationCompat.Builder(context, "transfer_alarm")) {
            // The notification id doubles as the request code, so alarms with different ids get
            // separate PendingIntents. A later alarm with the same id replaces the earlier extras
            // through FLAG_UPDATE_CURRENT.
            val pendingIntent = PendingIntent.getActivity(
                context,
                alarm.notificationId,
                if (cache != null) {
                    TotalnaviSearchLink.Companion.createIntent(context, cache, alarm.routeIndex, "\u4e57\u964d\u30a2\u30e9\u30fc\u30e0", chokokoCache, alarm.chokokoRouteIndex, alarm.chokokoStartSectionIndex)
                } else {
                    Intent(Intent.ACTION_VIEW, DeepLinkHandler.Companion.createUriBuilder(context, DeepLinkRoute.TOP).build())
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            setWhen(System.currentTimeMillis())
            setContentIntent(pendingIntent)
            setSmallIcon(R.drawable.ic_notification_app)
            // The title uses the Hmm_colon pattern, while the sub text below uses HHmm_colon for
            // the same transfer time.
            setContentTitle("${CommonUtils.formatZonedDateTime(alarm.transferTime, Hmm_colon)} ${alarm.stationName}")
            setVibrate(vibrationPattern)
            setAutoCancel(true)
            setContentText(buildAlarmText(context, alarm))

            // The sub text joins the station name, the alarm text, a space, the transfer time and
            // a short departure or arrival label. The next-line text is appended only when the
            // next line name is non-null and non-empty.
            val notificationText = with(
                StringBuilder(
                    alarm.stationName +
                        buildAlarmText(context, alarm) +
                        " " +
                        CommonUtils.formatZonedDateTime(alarm.transferTime, HHmm_colon) +
                        context.getString(
                            when (alarm.alarmTimeType) {
                                DEPARTURE -> R.string.departure_short
                                ARRIVAL -> R.string.arrival_short
                            }
                        )
                )
            ) {
                alarm.nextLineName?.takeIf { it.isNotEmpty() }?.let {
                    append(context.getString(R.string.route_detail_transfer_alarm_notification_next_line, it))
                }
                toString()
            }
            setSubText(notificationText)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            cache?.let {
                setExtras(bundleOf("route_db_cache_id" to it.id))
            }
            with(NotificationManagerCompat.from(context)) {
                // Posting under the alarm's notification id replaces any earlier notification with
                // that id.
                notify(alarm.notificationId, build())
                with(FirebaseCrashlytics.getInstance()) {
                    val soundTimeString = CommonUtils.formatZonedDateTime(alarm.soundTime, yyyyMMddHHmmss)
                    val currentTimeString = CommonUtils.formatZonedDateTime(ZonedDateTime.now(), yyyyMMddHHmmss)
                    log("Notify called: id = ${alarm.evtaTecId}, soundTime = $soundTimeString, currentTime = $currentTimeString")
                    // Recording a non-fatal exception makes Crashlytics send a report that carries
                    // the messages logged above.
                    recordException(Exception("Log for investigating an issue where the alarm is delayed."))
                }
            }
        }
        // The active alarms are loaded and counted inside a coroutine in the injected application
        // scope, after the notification has been posted.
        applicationMainScope.launch {
            context.logAlarmCount(evtaTecUseCase.loadActiveAlarm().size)
        }
    }

    companion object {
        /**
         * The extra keys used here must match those read in onReceive. Both cache values may be
         * null and are then read back as null.
         */
        fun create(context: Context, alarm: EvtaTec, cache: RouteSearchParameter.DbCache?, chokokoCache: RouteSearchParameter.DbCache?): PendingIntent {
            return PendingIntent.getBroadcast(
                context,
                alarm.notificationId,
                Intent(context, EvtaTecReceiver::class.java).apply {
                    putExtra("key_bundle_notification_alarm", alarm)
                    putExtra("key_bundle_notification_cache_parameter", cache)
                    putExtra("key_bundle_notification_chokoko_parameter", chokokoCache)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
