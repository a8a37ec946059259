/*
 * Runs a foreground location-tracking service, plus companion helpers that start it, stop it,
 * decide whether tracking may run, and post a permission notification. onCreate attaches
 * DozeBreaker, LocationTracker and ActivityRecognitionTracker as lifecycle observers. Each start
 * request goes through onStartCommand: it checks location permission, promotes the service to
 * foreground with notification 300, starts location updates and clears notification 301. It then
 * sends logs in applicationMainScope before writing the tracking setting. Notification 301 is the
 * one showPermissionNotification posts. The same version-dependent permission check is repeated in
 * onStartCommand, isTrackingAllowed and updateTrackingService.
 */
package com.sysazo.local.sysazo.accumulate

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.accumulate2.InjectingTrackingService
import app.deeplink.DeepLinkHandler
import app.usecase.MemberStateUseCase
import com.sysazo.local.sysazo.R
import deeplink.DeepLinkRoute
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import usecase.accumulate.AccumulateLogSendUseCase
import usecase.accumulate.AccumulateSettingUseCase
import usecase.AccumulateDatabaseUseCase

class TrackingService : InjectingTrackingService() {

    @Inject
    lateinit var settingUseCase: AccumulateSettingUseCase

    @Inject
    lateinit var logSendUseCase: AccumulateLogSendUseCase

    @Inject
    lateinit var databaseUseCase: AccumulateDatabaseUseCase

    @Inject
    lateinit var memberStateUseCase: MemberStateUseCase

    /**
     * Injected scope used for every setting write and log send, so that suspend work is not
     * launched on a scope owned by this service.
     */
    @Inject
    lateinit var applicationMainScope: CoroutineScope

    /**
     * Built on first access, which happens in onCreate after super.onCreate(). Reading the
     * lateinit use cases earlier would throw if they were not yet set.
     */
    private val locationTracker by lazy {
        LocationTracker(this, databaseUseCase, memberStateUseCase, settingUseCase)
    }

    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(applicationContext) }
    private val trackingReceiver = TrackingReceiver()

    /**
     * フォアグランドで計測中である事を通知するNotificationを生成する
     */
    fun buildNotification(): Notification {
        // On Android 8 and later the notification is only shown if a channel with this id exists.
        val channelId = "accumulate_run"
        return NotificationCompat.Builder(applicationContext, channelId).apply {
            setSmallIcon(R.drawable.ic_notification_app)

            val largeIcon = BitmapFactory.decodeResource(applicationContext.resources, R.drawable.app_ic_launcher)
            setLargeIcon(largeIcon)

            setContentTitle(applicationContext.getString(R.string.route_navi_notification_default_title))
            setContentText(applicationContext.getString(R.string.app_accumulate_run))

            // Hides the timestamp, since the notification stays up for as long as tracking runs.
            setShowWhen(false)
        }.build()
    }

    override fun onCreate() {
        super.onCreate()
        // Observers receive lifecycle callbacks in the order they are added here.
        lifecycle.addObserver(DozeBreaker(this, settingUseCase))
        lifecycle.addObserver(locationTracker)
        lifecycle.addObserver(ActivityRecognitionTracker(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(trackingReceiver)
        applicationMainScope.launch {
            settingUseCase.setTrackingEnabled(true)
        }
    }

    /**
     * Runs for every start request, so repeated updateTrackingService calls repeat the foreground
     * promotion, the location update start and the log send.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // バックグランドのパーミッションが許可されていなければ計測を停止
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        if (!hasPermission) {
            // The return value is START_NOT_STICKY, so the system does not recreate the service
            // after this stop.
            stopTrackingService(this)
            applicationMainScope.launch {
                settingUseCase.setTrackingEnabled(true)
            }
            return START_NOT_STICKY
        }

        // start foreground with typed notification on API 34+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and later the type passed must be one the service declares, or
            // startForeground throws.
            startForeground(
                300, buildNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION,
            )
        } else {
            startForeground(300, buildNotification())
        }
        locationTracker.startLocationUpdates()
        // clear the error notification when restarting.
        ContextCompat.getSystemService(this, NotificationManager::class.java)?.cancel(301)

        applicationMainScope.launch {
            // The setting write below runs only after sendTargetLogs returns, because both sit in
            // one coroutine.
            logSendUseCase.sendTargetLogs()

            // 計測中状態の設定を更新
            settingUseCase.setTrackingEnabled(false)
        }

        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    // Placeholder receiver; ignores every broadcast.
    class TrackingReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }

    companion object {

        // Hours of the day (inclusive) in which tracking is allowed
        val ACTIVE_HOURS : IntRange = IntRange(7, 21)

        /**
         * Returns false without permission or outside ACTIVE_HOURS. Otherwise it returns true when
         * there is no previous start, or when more than four hours have passed since
         * lastStartedAt.
         */
        fun isTrackingAllowed(context: Context, lastStartedAt: ZonedDateTime?): Boolean {
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            }

            if (!hasPermission) return false

            val now = ZonedDateTime.now()
            // Compares the hour only, so 21:59 passes and 22:00 fails.
            if (now.hour !in ACTIVE_HOURS) return false

            // 設定されたトラッキング待機時間が経過しているか確認する
            // 経過していれば、開始してトラッキングが可能である事を表す
            return when (val start = lastStartedAt?.plusHours(4L)) {
                null -> {
                    // これが存在しない場合、一度直接計測を開始させる
                    true
                }
                else -> {
                    // Worked example: lastStartedAt 08:00 gives start 12:00, so a call at 12:30
                    // returns true and one at 11:00 returns false. Exactly 12:00 is not after
                    // start, so it returns false.
                    now.isAfter(start)
                }
            }
        }

        fun showPermissionNotification(context: Context) {
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 and a
            // matching intent. FLAG_IMMUTABLE satisfies the mutability flag that API 31 and later
            // require.
            val permNotificationIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(
                    Intent.ACTION_VIEW,
                    DeepLinkHandler.Companion.createUriBuilder(
                        context,
                        DeepLinkRoute.NO_ACTION,
                    ).build(),
                ),
                PendingIntent.FLAG_CANCEL_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE,
            )
            val notification = NotificationCompat.Builder(context, "accumulate_error").apply {
                setSmallIcon(R.drawable.ic_notification_app)

                val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.app_ic_launcher)
                setLargeIcon(largeIcon)

                setContentIntent(permNotificationIntent)

                setContentTitle(context.getString(R.string.app_accumulate_alarm_permission_notification_title))
                setContentText(context.getString(R.string.app_accumulate_boot_notification_text))
                setTicker(context.getString(R.string.app_accumulate_boot_notification_text))

                setPriority(NotificationCompat.PRIORITY_HIGH)
                // The pattern waits 1000 ms and then vibrates for 1000 ms.
                setVibrate(longArrayOf(1000, 1000))

                val bigTextStyle = NotificationCompat.BigTextStyle().also {
                    it.bigText(context.getString(R.string.app_accumulate_boot_notification_text))
                }
                setStyle(bigTextStyle)
                setAutoCancel(true)
                setColor(ContextCompat.getColor(context, R.color.primary))
                // Posting again under id 301 while it is still shown updates it without a new
                // sound or vibration.
                setOnlyAlertOnce(true)
            }.build()
            ContextCompat.getSystemService(context, NotificationManager::class.java)
                ?.notify(301, notification)
        }

        /**
         * 位置情報の権限に応じて、サービスの開始・停止を行う
         *
         * @return サービスの開始・停止ステータス
         */
        fun updateTrackingService(context: Context): Boolean {
            // Returns true after a start is requested and false after a stop. The result reflects
            // only the permission check, not whether the service actually started.
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            }

            // 権限がなければすぐにサービスを止める
            if (!hasPermission) {
                context.stopService(Intent(context, TrackingService::class.java))
                return false
            }

            return Intent(context, TrackingService::class.java).let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A service started this way must call startForeground soon after, which
                    // onStartCommand does.
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
                true
            }
        }

        fun stopTrackingService(context: Context) {
            // Any exception from stopService is discarded, so callers get no signal when the stop
            // fails.
            runCatching {
                context.stopService(Intent(context, TrackingService::class.java))
            }
        }
    }
}
