package app.route.navigation

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel

import app.coroutine.CoroutineLauncher
import app.navigation.flow.NavigationRouteUseCase
import app.navigation.flow.NextNavigationPreparer
import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType
import kotlinx.coroutines.CoroutineScope
import navi.guidance.NavigationState

class PrepareNextNavigationCoroutine(
    private val viewModel: NavigationRouteViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uc: NavigationRouteUseCase = viewModel.navigationRouteUseCase
        // Runs in the use case's scope rather than the caller's.
        val newState = CoroutineLauncher.runWithContext(uc.scope, NextNavigationPreparer(uc, null)) as NavigationState?
        if (newState != null) {
            viewModel.handleRouteChangeEvent(newState, false)
        } else {
            viewModel.emitShowCutInIfExistImage(DressNavigationCutInType.GOAL)
            uc.navigationRepository.clear()
            viewModel.emitEvent(NavigationRouteViewModel.NavigationEvent.Restart)
        }
    }
}
