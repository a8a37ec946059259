/*
 * Receives activity recognition broadcasts and turns the most probable activity into an
 * AccumulateMotion with a text label, a confidence band and a local time stamp. On an injected
 * application scope it then stores the motion when the member state is plus or above or no context
 * is given. Otherwise it stops the tracking service and resets the two settings.
 */
package com.sysazo.local.sysazo.accumulate

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateMotion
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.usecase.MemberStateUseCase
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.accumulate2.InjectingActivityRecognitionReceiver
import usecase.accumulate.AccumulateSettingUseCase
import usecase.AccumulateDatabaseUseCase

class ActivityRecognitionReceiver : InjectingActivityRecognitionReceiver() {

    @Inject
    lateinit var applicationMainScope: CoroutineScope

    @Inject
    lateinit var databaseUseCase: AccumulateDatabaseUseCase

    @Inject
    lateinit var settingUseCase: AccumulateSettingUseCase

    @Inject
    lateinit var memberStateUseCase: MemberStateUseCase

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent == null) return
        // extractResult returns null when the intent carries no recognition result, and the
        // broadcast is then ignored.
        val data = ActivityRecognitionResult.extractResult(intent) ?: return
        // The conversion happens before the launch, so the stored time comes from the result and
        // not from when the coroutine runs.
        val motion = data.mostProbableActivity.toMotion(data.time)
        applicationMainScope.launch {
            // Stopping the service needs the context, so a null context falls through to storing
            // the motion.
            if (memberStateUseCase.fetchMemberState().isPlusOrAbove() || context == null) {
                databaseUseCase.insertMotion(motion)
            } else {
                TrackingService.stopTrackingService(context)
                //強制的にtrue
                settingUseCase.setAccumulateEnabled(true)
                //強制的にfalse
                settingUseCase.setLocationTrackingEnabled(false)
            }
        }
    }

    private fun DetectedActivity.toMotion(time: Long): AccumulateMotion {
        return AccumulateMotion(
            motion = when (type) {
                DetectedActivity.ON_FOOT -> "on_foot"
                DetectedActivity.WALKING -> "walking"
                DetectedActivity.RUNNING -> "running"
                DetectedActivity.IN_VEHICLE -> "automotive"
                DetectedActivity.ON_BICYCLE -> "cycling"
                DetectedActivity.STILL -> "stationary"
                DetectedActivity.TILTING -> "tilting"
                else -> "unknown"
            },
            confidence = when (confidence) {
                in highConfidenceRange -> "high"
                in mediumConfidenceRange -> "medium"
                in lowConfidenceRange -> "low"
                else -> "low"
            },
            timeStamp = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(time),
                ZoneId.systemDefault()
            )
        )
    }

    companion object {
        /**
         * The ranges cover 0..100 with no gaps, so 80 maps to high, 79 to medium and 59 to low,
         * and any value outside 0..100 also becomes low in toMotion.
         */
        private val highConfidenceRange = 80..100
        private val mediumConfidenceRange = 60..79
        private val lowConfidenceRange = 0..59

    }
}
