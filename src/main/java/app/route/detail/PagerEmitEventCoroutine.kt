/*
 * Suspends until the pager view model's replay-free event flow takes the event.
 */
package app.route.detail

suspend fun PagerEmitEventCoroutine(
    viewModel: RouteDetailPagerViewModel,
    event: RouteDetailPagerViewModel.PagerEvent,
) = viewModel.events.emit(event)
