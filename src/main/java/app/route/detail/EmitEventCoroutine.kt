/*
 * Suspends until the select sheet view model's replay-free event flow takes the event.
 */
package app.route.detail

suspend fun EmitEventCoroutine(
    viewModel: RouteDetailSearchFromHereSelectSheetViewModel,
    event: RouteDetailSearchFromHereSelectSheetViewModel.SelectSheetEvent,
) = viewModel.events.emit(event)
