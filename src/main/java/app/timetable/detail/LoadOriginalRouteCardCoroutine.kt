/*
 * Suspends until the original-route display is ready, then stores its Boolean result in
 * floatingCardFlow.
 */
package app.timetable.detail

internal class LoadOriginalRouteCardCoroutine(
    private val viewModel: TimetableDetailViewModel,
) {

    suspend operator fun invoke() {
        viewModel.floatingCardFlow.value = viewModel.originalRouteDisplay.dataSource.awaitReady() as Boolean
    }
}
