/*
 * Coroutine body that re-searches one route section for a move section. The guards run in order.
 * If the progress indicator is not visible, it emits Close. A retryOnly request emits Open. A
 * section the repository cannot reroute stops quietly, or emits Back on a retry. Otherwise it asks
 * the route search settings use case to reroute the section and reports failures through the view
 * model's event channel.
 */
package app.route.navigation

import usecase.NavigationRouteUseCase
import app.result.FailureException
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel.NavigationEvent
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import kotlinx.coroutines.CoroutineScope
import navi.guidance.NavigationState

class RerouteSearchCoroutine(
    private val viewModel: NavigationRouteViewModel,
    private val retryOnly: Boolean,
    private val sectionIndex: Int,
    private val isRetry: Boolean,
    private val moveSection: RouteSection.MoveSection,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The check is != true, so a null progress value counts as hidden and leads to Close.
        if (viewModel.progressVisible.value != true) {
            viewModel.eventChannel.emit(NavigationEvent.Close)
            return
        }
        if (retryOnly) {
            viewModel.eventChannel.emit(NavigationEvent.Open)
            return
        }
        val uc: NavigationRouteUseCase = viewModel.navigationRouteUseCase
        if (!uc.repository.canReroute(sectionIndex)) {
            if (isRetry) {
                viewModel.eventChannel.emit(NavigationEvent.Back)
            }
            return
        }
        // The loading flag is cleared and the re-search indicator shown during the search; both
        // are restored only if it fails.
        viewModel.isLoadingMutable.value = false
        viewModel.reSearchLoadingState.showLoading(null)
        val s = sectionIndex
        val r = runCatching {
            viewModel.routeSearchSettingsUseCase.rerouteSection(s, moveSection)
        }
        val error = r.exceptionOrNull()
        if (error != null) {
            // Only a FailureException becomes a PrepareNavigationFailed event wrapping a
            // CurrentLocationFailure. Other exceptions emit nothing but still restore the loading
            // state below.
            if (error is FailureException) {
                viewModel.eventChannel.emit(
                    NavigationEvent.PrepareNavigationFailed(
                        NavigationState.CurrentLocationFailure(error)
                    )
                )
            }
            viewModel.isLoadingMutable.value = true
            viewModel.reSearchLoadingState.hide()
        }
    }

}
