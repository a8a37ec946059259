package app.di

import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.lifecycleScope
import com.sysazo.local.sysazo.LauncherActivity
import com.sysazo.local.sysazo.MainActivity
import com.sysazo.local.sysazo.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Handles the launch events of [AppLaunchViewModel] for [LauncherActivity]: a new install shows
 * the welcome graph, a finished launch process opens [MainActivity] and closes the launcher, and
 * the count of the remaining transfer alarms updates their resident notification.
 */
class LauncherResultHandler(
    private val splashScreen: SplashScreen,
    private val activity: LauncherActivity,
    private val uri: Ref.ObjectRef<Uri>,
) : (AppLaunchViewModel.AppLaunchEvent) -> Unit {

    override fun invoke(event: AppLaunchViewModel.AppLaunchEvent) {
        when (event) {
            is AppLaunchViewModel.AppLaunchEvent.ShowWelcomeApp -> {
                // The welcome graph replaces the splash, so the system splash is let go here.
                splashScreen.setKeepOnScreenCondition { false }
                @Suppress("UNCHECKED_CAST")
                val resultUri = uri as Ref.ObjectRef<Uri?>
                activity.lifecycleScope.launch {
                    activity.LauncherObserveEventCoroutine(resultUri, event)
                }
            }

            is AppLaunchViewModel.AppLaunchEvent.OnProcessFinished -> {
                // The launching intent's link, extras and push data go on to the main screen; a
                // dynamic link resolved on the welcome path takes the place of the intent's data.
                val launchIntent = activity.intent
                val intent = Intent(activity, MainActivity::class.java)
                if (launchIntent != null) {
                    intent.action = launchIntent.action
                    intent.data = uri.element ?: launchIntent.data
                    launchIntent.extras?.let { intent.putExtras(it) }
                }
                event.opinionId?.let { intent.putExtra("extra_opinion_id", it) }
                activity.startActivity(intent)
                activity.finish()
            }

            is AppLaunchViewModel.AppLaunchEvent.ShowEvtaTecNotification -> {
                val notificationManager = NotificationManagerCompat.from(activity)
                if (event.numberOfAlarm <= 0) {
                    notificationManager.cancel(EVTA_TEC_RESIDENT_NOTIFICATION_ID)
                    return
                }
                val notification = NotificationCompat.Builder(activity, "transfer_alarm_setting")
                    .setSmallIcon(R.drawable.ic_notification_app)
                    .setContentTitle(activity.getString(R.string.transfer_alarm))
                    .setContentText(activity.getString(R.string.route_detail_transfer_alarm_setting_up_list))
                    .setNumber(event.numberOfAlarm)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .build()
                notificationManager.notify(EVTA_TEC_RESIDENT_NOTIFICATION_ID, notification)
            }
        }
    }

    companion object {
        const val EVTA_TEC_RESIDENT_NOTIFICATION_ID = 1
    }
}
