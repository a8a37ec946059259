package app.originalroute

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel

/**
 * オリジナルルート一覧イベント通知
 */
suspend fun OriginalRouteListEmitEventCoroutine(viewModel: OriginalRouteListViewModel, event: OriginalRouteListViewModel.Event) {
    // The event is emitted to eventState unchanged.
    viewModel.eventState.emit(event)
}
