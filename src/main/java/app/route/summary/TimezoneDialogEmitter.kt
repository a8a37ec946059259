/*
 * Emits a one-shot signal on the view model's timezone dialog event.
 */
package app.route.summary

internal class TimezoneDialogEmitter(private val context: RouteSummaryPagerViewModel) {
    suspend fun execute() {
        context.timezoneDialogEvent.emit(Unit)
    }
}
