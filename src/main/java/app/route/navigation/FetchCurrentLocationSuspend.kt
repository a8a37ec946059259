package app.route.navigation

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Launched by NavigationRouteFragment right after LocationTimeoutLogger: asks for the current
 * location once and cancels the timeout job when the request returns, so the timeout report is
 * recorded only when positioning takes longer than its delay. A failed request also stops it; only
 * a request that never returns is reported.
 */
class FetchCurrentLocationSuspend(
    private val viewModel: NavigationRouteViewModel,
    private val timeoutJob: Job,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.positioningUseCase.fetchCurrentLocation()
        timeoutJob.cancel(null)
    }
}
