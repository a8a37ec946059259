/*
 * Runs in the background to move legacy timetable widgets over to the new widget. The migrator
 * returns settings, and for each one the worker loads display data, replaces the widget's
 * scheduled update work with a fresh schedule, and redraws the widget.
 */
package com.sysazo.appwidget.timetable.legacyapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sysazo.appwidget.timetable.TimetableWidgetWorker
import legacy.widget.migration.LegacyTimetableWidgetMigrator
import timetable.widget.TimetableWidgetUseCase
import app.webview2.TimetableWidgetViews
import java.util.concurrent.CancellationException

/**
 * 旧時刻表WidgetからWidgetへの移行を行う Worker クラス.
 */
class LegacyAppWidgetMigrationWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val useCase: TimetableWidgetUseCase,
    private val legacyAppWidgetMigrator: LegacyTimetableWidgetMigrator
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            val settings = legacyAppWidgetMigrator.migrate()
            settings.forEach { setting ->
                val displayData = useCase.findDisplayData(setting, 3)

                // Cancelling first keeps the widget's earlier work from running alongside the
                // schedule made on the next line.
                TimetableWidgetWorker.cancelWork(
                    context, displayData.setting.widgetId, displayData.setting.widgetType
                )
                TimetableWidgetWorker.scheduleNextUpdate(context, displayData)

                TimetableWidgetViews.Companion.updateWidget(context, displayData, false, 0, 12)
            }
        } catch (t: Throwable) {
            // Only cancellation records canceled progress. Any other failure is dropped, and
            // success is returned in both cases.
            if (t is CancellationException) {
                legacyAppWidgetMigrator.setProgressCanceled()
            }
        }
        return Result.success()
    }
}
