/*
 * Coroutine body that decides what follows the current navigation. NextNavigationPreparer runs
 * under withContext on the route use case's scope and returns a next state or null. A non-null
 * state goes to the view model as a route change event with false as its flag. Null ends
 * navigation.
 */
package app.route.navigation

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel

import usecase.NavigationRouteUseCase
import app.navigation.flow.NextNavigationPreparer
import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import navi.guidance.NavigationState

class PrepareNextNavigationCoroutine(
    private val viewModel: NavigationRouteViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uc: NavigationRouteUseCase = viewModel.navigationRouteUseCase
        val newState = withContext(uc.scope) { NextNavigationPreparer(viewModel.navigationSettingUseCase).prepareNextNavigation() }
        if (newState != null) {
            viewModel.handleRouteChangeEvent(newState, false)
        } else {
            // With no next state, the goal cut-in is emitted first. The route repository is then
            // cleared and Restart is sent.
            viewModel.emitShowCutInIfExistImage(DressNavigationCutInType.GOAL)
            uc.repository.clear()
            viewModel.emitEvent(NavigationRouteViewModel.NavigationEvent.Restart)
        }
    }
}
