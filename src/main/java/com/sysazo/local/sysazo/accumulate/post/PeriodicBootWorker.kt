/*
 * Runs a periodic background check for members at Plus or above who have accumulation turned on.
 * When the tracking service is marked as stopped and TrackingService allows tracking given the
 * last tracking time, it posts the permission notification and records the current time as the
 * last tracking time. schedule enqueues the job as unique periodic work named after the class.
 * doWork cancels that same name when the membership is too low, so both places must keep the same
 * name. After such a cancel, the job stays off until schedule is called again.
 */
package com.sysazo.local.sysazo.accumulate.post

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import usecase.accumulate.AccumulateSettingUseCase
import com.sysazo.local.sysazo.accumulate.TrackingService
import java.util.concurrent.TimeUnit
import org.threeten.bp.ZonedDateTime
import app.usecase.MemberStateUseCase

class PeriodicBootWorker(
    val context: Context,
    params: WorkerParameters,
    val settingUseCase: AccumulateSettingUseCase,
    val memberStateUseCase: MemberStateUseCase,
) : CoroutineWorker(context, params) {
    companion object {
        fun schedule(context: Context) {
            val workManager = WorkManager.getInstance(context)
            val name = PeriodicBootWorker::class.java.name
            // WorkManager's minimum interval and flex are used, so the job runs about every 15
            // minutes inside a 5-minute window, and only while a network is connected.
            val request =
                PeriodicWorkRequestBuilder<PeriodicBootWorker>(
                    PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                    TimeUnit.MILLISECONDS,
                    PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS,
                    TimeUnit.MILLISECONDS,
                )
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 5L, TimeUnit.MINUTES)
                    .build()
            // With UPDATE, calling schedule again changes the spec of an already enqueued job
            // instead of adding a second one under the same name.
            workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request)
        }
    }

    override suspend fun doWork(): Result {
        val memberState = memberStateUseCase.fetchMemberState()
        // A member below Plus stops this job for good; schedule must be called again to bring it
        // back.
        if (!memberState.isPlusOrAbove()) {
            // cancel workManager
            WorkManager.getInstance(context).cancelUniqueWork(PeriodicBootWorker::class.java.name)
            return Result.success()
        }
        // With accumulation turned off, the job stays scheduled and simply does nothing on this
        // run.
        if (!settingUseCase.loadUseAccumulate()) {
            return Result.success()
        }
        val isStop = settingUseCase.loadIsStopTrackingService()
        val lastTracking = settingUseCase.getLastTrackingTime()
        // Both conditions must hold; a running service or a disallowed time means no notification
        // and no update of the time.
        if (isStop && TrackingService.isTrackingAllowed(context, lastTracking)) {
            TrackingService.showPermissionNotification(context)
            // Saving the time here means the next run passes this new time to isTrackingAllowed.
            val now = ZonedDateTime.now()
            settingUseCase.updateLastTrackingTime(now)
        }
        return Result.success()
    }
}
