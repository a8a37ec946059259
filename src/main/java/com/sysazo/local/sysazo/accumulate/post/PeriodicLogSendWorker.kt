/*
 * Sends the target accumulation logs once a day for members at Plus or above, and only while a
 * network is connected. schedule enqueues it as unique periodic work named after the class, and
 * doWork cancels that same name when the membership is too low. Calling schedule again updates the
 * existing job instead of adding another.
 */
package com.sysazo.local.sysazo.accumulate.post

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import usecase.accumulate.AccumulateLogSendUseCase
import java.util.concurrent.TimeUnit
import app.usecase.MemberStateUseCase

class PeriodicLogSendWorker(
    val context: Context,
    params: WorkerParameters,
    val logSendUseCase: AccumulateLogSendUseCase,
    val memberStateUseCase: MemberStateUseCase,
) : CoroutineWorker(context, params) {
    companion object {
        fun schedule(context: Context) {
            val workManager = WorkManager.getInstance(context)
            val name = PeriodicLogSendWorker::class.java.name
            // A 24-hour period with no flex lets WorkManager pick any time within each day.
            val request =
                PeriodicWorkRequestBuilder<PeriodicLogSendWorker>(24L, TimeUnit.HOURS)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    ).build()
            workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request)
        }
    }

    override suspend fun doWork(): Result {
        val memberState = memberStateUseCase.fetchMemberState()
        // After this cancel, logs stop going out until schedule is called again.
        if (!memberState.isPlusOrAbove()) {
            // cancel workManager
            WorkManager.getInstance(context).cancelUniqueWork(PeriodicLogSendWorker::class.java.name)
            return Result.success()
        }

        logSendUseCase.sendTargetLogs()
        // The job reports success whatever sendTargetLogs did, as long as it returned.
        return Result.success()
    }
}
