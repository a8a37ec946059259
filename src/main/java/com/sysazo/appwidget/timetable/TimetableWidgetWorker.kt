/*
 * Runs timetable widget refreshes as WorkManager jobs and chains the next run for each widget.
 * doWork loads the widget's setting, picks an UpdateAction from the input, redraws through
 * TimetableWidgetViews and may fetch timetable data through the use case. The companion builds
 * requests tagged by widget type, by type plus id, and by action. enqueueUpdate uses the
 * type-plus-id tag to skip a request whose action is already waiting, and cancelWork drops every
 * request for a widget by the same tag. scheduleNextUpdate decides the follow-up: a UI redraw one
 * minute after the first departure, or a DATA fetch at the setting's next fetch time.
 */
package com.sysazo.appwidget.timetable

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import org.threeten.bp.ZonedDateTime
import app.result.CallResult
import timetable.widget.TimetableWidgetUseCase
import app.util2.ColorRouteUtils
import app.webview2.TimetableWidgetViews
import app.widget.timetable.TimetableWidgetDisplayData
import app.widget.timetable.TimetableWidgetSetting
import app.widget.timetable.WidgetColorType

class TimetableWidgetWorker(
    val context: Context,
    workerParams: WorkerParameters,
    val useCase: TimetableWidgetUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing or non-Int id becomes -1; when no setting exists for the id, the job fails and
        // nothing is rescheduled.
        val widgetId = (inputData.keyValueMap[INPUT_KEY_WIDGET_ID] as? Int) ?: -1
        val setting = useCase.findSetting(widgetId) ?: return Result.failure()
        FirebaseCrashlytics.getInstance().log(
            "Widget action doWork: widgetId = $widgetId, action = ${inputData.getString(INPUT_KEY_UPDATE_ACTION)}"
        )

        val actionTag = inputData.getString(INPUT_KEY_UPDATE_ACTION)
        // An absent or unknown action tag falls back to UI, so such a request only redraws and
        // reschedules.
        val action = UpdateAction.values().firstOrNull { it.workTag == actionTag } ?: UpdateAction.UI
        when (action) {
            UpdateAction.UI -> {
                val displayData = useCase.findDisplayData(
                    setting,
                    3
                )
                TimetableWidgetViews.Companion.updateWidget(context, displayData, false, 0, 12)
                scheduleNextUpdate(context, displayData)
                // With rows on screen a data refresh is also attempted; its result is ignored
                // because the next run was already enqueued just above.
                if (displayData.timetable.isNotEmpty()) {
                    useCase.mightUpdateTimetable(setting)
                }
                FirebaseCrashlytics.getInstance().log("Widget UI updated: $widgetId")
            }
            UpdateAction.DATA -> {
                // Success redraws from reloaded data and chains the next run. Failure re-enqueues
                // a DATA run at the use case's failure retry time. Any other result ends the job
                // with nothing scheduled.
                when (val result = useCase.mightUpdateTimetable(setting)) {
                    is CallResult.Success -> {
                        updateWidgetUiAndEnqueueNext(setting)
                        FirebaseCrashlytics.getInstance()
                            .log("Successfully timetable fetched: $widgetId")
                    }
                    is CallResult.Failure -> {
                        val fetchTime = useCase.getFailureNextUpdateTime()
                        enqueueUpdate(context, widgetId, setting.widgetType, fetchTime, UpdateAction.DATA)
                        FirebaseCrashlytics.getInstance()
                            .log("Error timetable fetched: $widgetId")
                    }
                    else -> {
                        // 何もしない
                    }
                }
            }
            UpdateAction.FORCE -> {
                val displayData = useCase.findDisplayData(
                    setting,
                    3
                )
                // The first draw happens before the forced fetch. Afterwards the widget is drawn
                // again, either from refreshed data or, on failure, from the data loaded here.
                TimetableWidgetViews.Companion.updateWidget(context, displayData, true, 0, 8)
                val result = useCase.forceUpdateTimetable(displayData.setting)
                if (result is CallResult.Success) {
                    updateWidgetUiAndEnqueueNext(setting)
                    FirebaseCrashlytics.getInstance().log("Successfully timetable force fetched: $widgetId")
                } else if (result is CallResult.Failure) {
                    TimetableWidgetViews.Companion.updateWidget(context, displayData, false, 0, 12)
                    // Without a first departure time this branch enqueues nothing after a failed
                    // forced fetch.
                    if (displayData.firstDepartureTime != null) {
                        scheduleNextUpdate(context, displayData)
                    }
                    FirebaseCrashlytics.getInstance().log("Error timetable force fetched: $widgetId")
                }
            }
            UpdateAction.POSITION -> {
                // The position defaults to 0 when absent; this action only redraws and schedules
                // no follow-up.
                val position = (inputData.keyValueMap[INPUT_KEY_POSITION] as? Int) ?: 0
                val displayData = useCase.findDisplayData(
                    setting,
                    3
                )
                TimetableWidgetViews.Companion.updateWidget(context, displayData, false, position, 4)
                FirebaseCrashlytics.getInstance().log("Widget position switched: $widgetId")
            }
        }
        // Every run that gets past the setting lookup records a non-fatal exception, whatever the
        // action.
        FirebaseCrashlytics.getInstance().recordException(Exception("Log for investigating an issue where the widget is not displayed."))
        return Result.success()
    }

    /**
     * Display data is reloaded instead of reusing an earlier copy, so a fetch that just succeeded
     * shows up in both the redraw and the next schedule.
     */
    suspend fun updateWidgetUiAndEnqueueNext(setting: TimetableWidgetSetting) {
        val displayData = useCase.findDisplayData(
            setting,
            3
        )
        TimetableWidgetViews.Companion.updateWidget(context, displayData, false, 0, 12)
        scheduleNextUpdate(context, displayData)
    }

    companion object {
        const val INPUT_KEY_WIDGET_ID = "input_key_widget_id"
        private const val INPUT_KEY_UPDATE_ACTION = "input_key_update_action"
        const val INPUT_KEY_POSITION = "input_key_position"
        const val TAG_TIMETABLE_WIDGET = "timetable_widget"

        /**
         * buildBlock runs after the id and action are put, so it can add entries such as
         * INPUT_KEY_POSITION or overwrite those two.
         */
        fun createWorkRequest(
            widgetId: Int,
            widgetType: WidgetColorType,
            action: UpdateAction,
            delay: Long,
            buildBlock: (Data.Builder.() -> Data.Builder)? = null
        ): OneTimeWorkRequest {
            val data = Data.Builder().apply {
                putInt(INPUT_KEY_WIDGET_ID, widgetId)
                putString(INPUT_KEY_UPDATE_ACTION, action.workTag)
                buildBlock?.invoke(this)
            }.build()
            val builder = OneTimeWorkRequestBuilder<TimetableWidgetWorker>()
                .setInputData(data)
                .addTag(TAG_TIMETABLE_WIDGET)
                .addTag(getWidgetTypeTag(widgetType))
                .addTag(getWidgetWorkTag(widgetType, widgetId))
                .addTag("action_${action.workTag}")

            // On Android 12 and later a zero delay makes the request expedited, falling back to
            // normal work when quota runs out. Expedited work cannot carry an initial delay, so a
            // positive delay, or an older OS, goes through setInitialDelay instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && delay == 0L) {
                builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            } else {
                builder.setInitialDelay(delay, TimeUnit.MILLISECONDS)
            }
            return builder.build()
        }

        fun enqueueUpdate(
            context: Context,
            widgetId: Int,
            widgetType: WidgetColorType,
            nextUpdate: ZonedDateTime,
            action: UpdateAction
        ) {
            val workQuery = WorkQuery.Builder.fromTags(
                listOf(getWidgetWorkTag(widgetType, widgetId))
            ).addStates(listOf(WorkInfo.State.ENQUEUED)).build()
            // get() blocks the calling thread until WorkManager answers the query.
            val enqueuedSameWorks = WorkManager.getInstance(context).getWorkInfos(workQuery).get()

            // Only an ENQUEUED request for the same widget with the same action counts. A pending
            // UI request for widget 5 blocks another UI request, but not a DATA request, and a
            // running job blocks neither.
            val isDuplicated = enqueuedSameWorks.any { info -> info.tags.any { tag -> tag == "action_${action.workTag}" } }
            if (isDuplicated) {
                FirebaseCrashlytics.getInstance()
                    .log("Widget worker is duplicated: widgetId = $widgetId, action = ${action.workTag}")
                return
            }

            val epochMillis = nextUpdate.toInstant().toEpochMilli()
            val now = ZonedDateTime.now().toInstant().toEpochMilli()
            // With nextUpdate at 10:05:00 and now at 10:04:30, the delay is 30000 ms. A time
            // already past gives a negative value, which is clamped to 0 and runs at once.
            val delayMillis = epochMillis - now
            val workRequest = createWorkRequest(
                widgetId,
                widgetType,
                action,
                if (delayMillis > 0) delayMillis else 0L,
            )
            WorkManager.getInstance(context).enqueue(workRequest)
        }

        fun scheduleNextUpdate(context: Context, displayData: TimetableWidgetDisplayData) {
            val setting = displayData.setting
            // A first departure at 08:12 yields a UI run at 08:13, while an empty timetable yields
            // a DATA run at nextFetchTime. The non-empty branch assumes firstDepartureTime is set
            // and throws otherwise.
            val (action, nextUpdateTime) = if (displayData.timetable.isNotEmpty()) {
                // 先頭の発車時刻の1分後に表示を更新する.
                val firstDepartureTime = requireNotNull(displayData.firstDepartureTime)
                UpdateAction.UI to firstDepartureTime.plusMinutes(1)
            } else {
                UpdateAction.DATA to setting.nextFetchTime
            }
            enqueueUpdate(context, setting.widgetId, setting.widgetType, nextUpdateTime, action)
        }

        fun cancelWork(context: Context, widgetId: Int, widgetType: WidgetColorType) {
            val workManager = WorkManager.getInstance(context)
            // Every request built by createWorkRequest carries this tag, so all pending actions
            // for the widget are cancelled together.
            workManager.cancelAllWorkByTag(getWidgetWorkTag(widgetType, widgetId))
        }

        fun getWidgetTypeTag(widgetType: WidgetColorType): String {
            return "${TAG_TIMETABLE_WIDGET}_${ColorRouteUtils.getColorName(widgetType)}"
        }

        /**
         * Id 7 gives the type tag followed by "_7", which makes the tag unique per widget within
         * its type.
         */
        fun getWidgetWorkTag(widgetType: WidgetColorType, widgetId: Int): String {
            return "${getWidgetTypeTag(widgetType)}_$widgetId"
        }

        /**
         * Each workTag is both the input value doWork matches and the suffix of the "action_" tag
         * used for duplicate checks. Changing one stops matching for requests that are already
         * enqueued.
         */
        enum class UpdateAction(val workTag: String) {
            UI("ui"),
            DATA("data"),
            FORCE("force"),
            POSITION("position"),
        }
    }
}
