/*
 * Deletes stored timetable widget settings and timetables in the background, using either an int
 * array of widget ids or a widget type name from the work input. Ids take precedence over the type
 * name. A type name is matched against each WidgetColorType through ColorRouteUtils.getColorName.
 * Missing or unmatched input still ends in success, with nothing deleted.
 */
package com.sysazo.appwidget.timetable

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import timetable.widget.TimetableWidgetUseCase
import app.util2.ColorRouteUtils
import app.widget.timetable.WidgetColorType

class TimetableWidgetDeleteWorker(
    context: Context,
    workerParams: WorkerParameters,
    val useCase: TimetableWidgetUseCase,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // The id array is read under TimetableWidgetWorker's key, so whoever enqueues this work
        // must use that constant.
        val widgetIds = inputData.getIntArray(TimetableWidgetWorker.INPUT_KEY_WIDGET_ID)
        val widgetType = inputData.getString(INPUT_KEY_WIDGET_TYPE)

        if (widgetIds != null) {
            useCase.deleteSettingAndTimetable(widgetIds)
        } else if (widgetType != null) {
            val colorType = WidgetColorType.values().firstOrNull {
                widgetType == ColorRouteUtils.getColorName(it)
            }
            if (colorType != null) {
                useCase.deleteSettingAndTimetable(colorType)
            }
        }
        return Result.success()
    }

    companion object {
        const val INPUT_KEY_WIDGET_TYPE = "input_key_widget_type"
    }
}
