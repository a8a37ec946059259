/*
 * Deletes route caches that have no alarm, then deletes expired alarms, and emits how many alarms
 * remain.
 */
package app.di

import route.cache.RouteDbCacheId

class MightDeleteDbCache(
    private val viewModel: AppLaunchViewModel,
    private val items: List<RouteDbCacheId>,
) {

    suspend operator fun invoke() {
        // 有効なアラームがあるものを除外する
        val caches = items - viewModel.evtaTecUseCase.loadRouteDbCacheIdsWithExistingAlarm()
        // List subtraction drops every excluded id: items [A, B, C] with alarm ids [B] delete only
        // [A, C].
        viewModel.routeDbCacheUseCase.deleteRoutes(caches)
        viewModel.evtaTecUseCase.deleteExpiredAlarm()

        val alarms = viewModel.evtaTecUseCase.loadAllAlarms()

        viewModel.mutableEvents.emit(AppLaunchViewModel.AppLaunchEvent.ShowEvtaTecNotification(alarms.size))
    }
}
