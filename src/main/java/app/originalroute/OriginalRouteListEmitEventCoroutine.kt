package app.originalroute

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel

/**
 * オリジナルルート一覧イベント通知
 */
suspend fun OriginalRouteListEmitEventCoroutine(viewModel: OriginalRouteListViewModel, event: OriginalRouteListViewModel.OriginalRouteDelegate) {
    // The OriginalRouteDelegate is emitted to events unchanged.
    viewModel.events.emit(event)
}
