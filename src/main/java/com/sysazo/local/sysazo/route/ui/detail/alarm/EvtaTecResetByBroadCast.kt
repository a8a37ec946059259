/*
 * Re-registers every active alarm with AlarmManager when a reset broadcast arrives, and rebuilds
 * each alarm's route caches along the way. onReceive calls the base receiver first, then does all
 * of its work in a coroutine on the injected application scope. Nothing is scheduled unless the
 * device allows exact alarms. Each alarm gets its sender PendingIntent from EvtaTecReceiver.create
 * and an alarm-clock entry at its sound time. At the end, the number of active alarms is logged.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.EvtaTecLink
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import alarmnotification.logAlarmCount
import route.cache.RouteDbCacheId
import routesearch.RouteSearchUseCase
import evtatec.EvtaTecResetReceiverBase
import app.evtatec.usecase.EvtaTecUseCase

@AndroidEntryPoint
class EvtaTecResetByBroadCast : EvtaTecResetReceiverBase() {
    @Inject
    lateinit var evtaTecUseCase: EvtaTecUseCase

    @Inject
    lateinit var routeSearchUseCase: RouteSearchUseCase

    @Inject
    lateinit var applicationMainScope: CoroutineScope

    /**
     * A null context or a missing AlarmManager ends the coroutine quietly, so the alarm count is
     * not logged in those cases either.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        applicationMainScope.launch {
            context ?: return@launch
            val alarmManager =
                ContextCompat.getSystemService(context, AlarmManager::class.java) ?: return@launch
            // S以上ではexactアラームの権限あるかどうか
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                // 権限なければここで処理を終わる
                return@launch
            }
            // The active alarms are loaded once per broadcast; if the list is empty, nothing is
            // scheduled and a count of 0 is logged.
            val alarmList = evtaTecUseCase.loadActiveAlarm()
            alarmList.forEach { alarm ->
                val routeDbCache: RouteSearchParameter.DbCache?
                val chokokuDbCache: RouteSearchParameter.DbCache?
                if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
                    // パッケージ更新時はDBキャッシュを使わない
                    routeDbCache = null
                    chokokuDbCache = null
                } else {
                    // If a cache ID is null or its load fails, loadDbCache returns null, and the
                    // alarm is still scheduled with a null cache.
                    routeDbCache = loadDbCache(RouteDbCacheId(alarm.routeDbCacheId))
                    chokokuDbCache = loadDbCache(alarm.chokokoRouteDbCacheId)
                }
                val sender = EvtaTecReceiver.create(
                    context = context,
                    alarm = alarm,
                    cache = routeDbCache,
                    chokokoCache = chokokuDbCache,
                )
                // Request code 0 and the same link intent are used on every pass, so all alarms
                // share one show PendingIntent.
                val showIntent = PendingIntent.getActivity(
                    context, 0, EvtaTecLink.Companion.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The trigger time is the alarm's soundTime converted to epoch milliseconds.
                val info = AlarmManager.AlarmClockInfo(
                    alarm.soundTime.toInstant().toEpochMilli(),
                    showIntent,
                )
                // setAlarmClock schedules an exact alarm, which is why the canScheduleExactAlarms
                // check above must pass first.
                alarmManager.setAlarmClock(info, sender)
            }
            // 有効なアラームの数を設定
            context.logAlarmCount(alarmList.size)
        }
    }

    companion object {
        /**
         * Written as an extension on the receiver so it can reach the injected routeSearchUseCase.
         * It returns null for a null ID or an unsuccessful load; otherwise it wraps the cached
         * base parameter and route order together with the same ID.
         */
        private suspend fun EvtaTecResetByBroadCast.loadDbCache(dbCacheId: RouteDbCacheId?): RouteSearchParameter.DbCache? {
            val id = dbCacheId ?: return null
            val cache = routeSearchUseCase.repository.loadDbCacheRoute(id.value).getValueOrNull()
                ?: return null
            return RouteSearchParameter.DbCache(cache.baseParameter, cache.routeOrder, id)
        }
    }
}
