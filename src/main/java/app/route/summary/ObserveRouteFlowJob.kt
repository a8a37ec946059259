package app.route.summary

import androidx.lifecycle.viewModelScope
import app.util.toErrorMessage
import app.route.summary.RouteSummaryPageItemViewModel.Event
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import java.util.Comparator
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

class ObserveRouteFlowJob(
    private val viewModel: RouteSummaryPageItemViewModel,
    private val parameter: RouteSearchParameter
) {
    suspend fun run(result: DataResult<RouteResponse>) {
        // Non-success results other than Failure return with no message. A Failure shows an error
        // whose retry repeats the search with the same parameter.
        if (result !is DataResult.Success) {
            if (result is DataResult.Failure) {
                viewModel.messageController.showErrorMessage(
                    result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload
                ) { viewModel.searchRoute(parameter) }
            }
            return
        }
        viewModel.searchedAt = ZonedDateTime.now()
        // Uses the arrival time of the last route. With no routes, lastSearchTime becomes null.
        val lastTime = result.value.routes.map { it.summary.move.arrivalTime }.lastOrNull()
        viewModel.lastSearchTime = lastTime?.let { CommonUtils.formatZonedDateTime(it) }
        val response = result.value
        if (response is RouteResponse.History) {
            val historyParameter = parameter
            if (historyParameter is RouteSearchParameter.History) {
                viewModel.routeRepository.updateHistory(historyParameter)
            }
        }
        val condition = when (response) {
            is RouteResponse.Normal -> response.mergedConditionWhenSearchedByMochaQuery
            is RouteResponse.History -> response.condition
        }
        viewModel.conditionStateFlow.emit(Event.SetResponseConditionEvent(condition))
        viewModel.uiModelLiveData.value = response
        // On the commuter-pass page, a history response carrying a free pass shows an error even
        // if routes came back.
        if (viewModel.routeOrder.routeOrder == RouteOrder.COMMUTER_PASS &&
            (response as? RouteResponse.History)?.condition?.freePass != null
        ) {
            viewModel.messageController.showErrorRes(R.string.route_summary_free_pass_commuter_pass_search_error, R.string.error_button_reload, null)
        } else if (response.routes.isNotEmpty()) {
            viewModel.messageController.hide()
        } else {
            viewModel.messageController.showEmpty(R.string.route_summary_message_route_empty)
        }
        val route = response.routes.firstOrNull()
        val normal = toNormalParameter(
            parameter.baseParameter,
            viewModel.routeOrder.historyInput?.historyParameter,
            (response as? RouteResponse.History)?.condition
        )
        // Optimized via points come from the first route only, kept in its section order.
        if (route?.summary?.via != null && normal?.viaOrder == ViaOrder.OPTIMIZE) {
            val viaPoints = route.sections
                .filterIsInstance<RouteSection.PointSection>()
                .filter { it.isVia == true }
            viewModel.conditionStateFlow.emit(Event.SetOptimizedViaPoints(viaPoints))
        }
        if (response is RouteResponse.History || viewModel.routeOrder.bookmarkRouteOrder != null) {
            // A null unUseSectionInfo gives an empty list, so SetUnUseSections is still sent.
            val unUseSections = (response.unUseSectionInfo ?: emptyList())
                .mapNotNull { it.toUnUseSections() }
                .flatten()
                .sortedWith(UnUseSectionComparator())
            viewModel.sendEvent(Event.SetUnUseSections(unUseSections))
        }
        // The refresh runs in its own coroutine, so the events below are sent without waiting for
        // it.
        viewModel.viewModelScope.launch {
            RouteRefreshJob(viewModel, parameter, response).run()
        }
        // One-shot flag: skips the membership check for this result only
        if (viewModel.skipPlanCheckOnce == true) {
            viewModel.skipPlanCheckOnce = false
            // Returning here also skips ShowRecommendRoute, but LoadCompleted is still sent.
            viewModel.sendEvent(Event.PlanCheckSkipped)
            viewModel.sendEvent(Event.LoadCompleted)
            return
        }
        if (viewModel.memberStateUseCase.getMemberState().isFree() &&
            viewModel.routeOrder.routeOrder == RouteOrder.RECOMMEND
        ) {
            viewModel.sendEvent(Event.ShowRecommendRoute(response))
        }
        viewModel.sendEvent(Event.LoadCompleted)
    }

    /**
     * Orders by line name. compareValues puts null names before non-null ones.
     */
    internal class UnUseSectionComparator : Comparator<RouteUnUseSection> {
        override fun compare(a: RouteUnUseSection, b: RouteUnUseSection): Int =
            compareValues(a.lineName, b.lineName)
    }

    internal class RouteRefreshJob(
        private val viewModel: RouteSummaryPageItemViewModel,
        private val parameter: RouteSearchParameter,
        private val condition: RouteResponse
    ) {
        suspend fun run() {
            val planState = viewModel.memberStateUseCase.getMemberState()
            // STANDARD always refreshes. Any other plan refreshes only when isProOrAbove holds.
            if (planState != MembershipPlan.STANDARD) {
                if (planState.isProOrAbove()) {
                    viewModel.routeRepository.refreshRouteSearch(parameter, condition)
                }
            } else {
                viewModel.routeRepository.refreshRouteSearch(parameter, condition)
            }
        }
    }
}
