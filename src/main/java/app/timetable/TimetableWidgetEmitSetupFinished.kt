/*
 * Emits the widget ID through the view model's timetableRequests, suspending until the emit call
 * completes.
 */
package app.timetable

class TimetableWidgetEmitSetupFinished(
    private val viewModel: TimetableWidgetViewModel,
    private val widgetId: Int,
) {

    suspend fun run() {
        viewModel.timetableRequests.emit(widgetId)
    }
}
