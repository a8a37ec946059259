/*
 * Handles one route search result for a summary page. A failure shows a reload message. A success
 * updates the view model's timestamps, response state and status message, then emits events that
 * end with PagerReadyEvent. Along the way it may emit via-point ordering and unused-section
 * events. It also launches RouteRefreshJob, which may register history depending on the membership
 * plan. Finally it either uses up the one-shot plan-check skip or requests an ad banner for free
 * members on the recommend order.
 */
package app.route.summary

import androidx.lifecycle.viewModelScope
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.repository.action.MightRegisterHistoryCoroutine
import app.result.CallResult
import app.result.MembershipPlan
import app.util.toErrorMessage
import app.route.summary.RouteSummaryPageItemViewModel.Event
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import converter.toNormalParameter
import java.util.Comparator
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

class ObserveRouteFlowJob(
    private val viewModel: RouteSummaryPageItemViewModel,
    private val parameter: RouteSearchParameter
) {
    /**
     * Non-success results that are not Failure return with no message or event; a Failure's reload
     * action runs searchRoute again with the same parameter.
     */
    suspend fun run(result: CallResult<RouteResponse>) {
        if (result !is CallResult.Success) {
            if (result is CallResult.Failure) {
                viewModel.messageController.showErrorMessage(
                    result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload
                ) { viewModel.searchRoute(parameter) }
            }
            return
        }
        viewModel.searchedAt = ZonedDateTime.now()
        // Takes the arrival time of the last route in response order; with no routes, lastOrNull
        // gives null and lastSearchTime is set to null.
        val lastTime = result.data.routes.map { it.summary.move.arrivalTime }.lastOrNull()
        viewModel.lastSearchTime = lastTime?.let { CommonUtils.formatZonedDateTime(it, DateFormatPattern.Hmm_colon) }
        val response = result.data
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
        viewModel.emitEvent(Event.SetResponseConditionEvent(condition))
        viewModel.routeResponseState.value = response
        // The commuter-pass-with-free-pass error takes priority over the hide and empty branches,
        // so it shows even when routes exist.
        if (viewModel.inputArg.routeOrder == RouteOrder.COMMUTER_PASS &&
            (response as? RouteResponse.History)?.condition?.freePass != null
        ) {
            viewModel.messageController.showErrorRes(R.string.route_summary_free_pass_commuter_pass_search_error, R.string.error_button_reload, null)
        } else if (response.routes.isNotEmpty()) {
            viewModel.messageController.hide()
        } else {
            viewModel.messageController.showEmpty(R.string.route_summary_message_route_empty)
        }
        // Via points are reordered only when the first route has a via summary and the normal
        // parameter asks for optimized via order; only PointSections with isVia exactly true are
        // kept.
        val route = response.routes.firstOrNull()
        val normal = toNormalParameter(
            parameter.baseParameter,
            viewModel.inputArg.historyInput?.historyParameter,
            (response as? RouteResponse.History)?.condition
        )
        if (route?.summary?.via != null && normal?.viaOrder == ViaOrder.OPTIMIZE) {
            val viaPoints = route.sections
                .filterIsInstance<RouteSection.PointSection>()
                .filter { it.isVia == true }
            viewModel.emitEvent(Event.SortViaListInOrderEvent(viaPoints))
        }
        // A null unUseSectionInfo becomes an empty list, so the event is still emitted, with no
        // sections.
        if (response is RouteResponse.History || viewModel.inputArg.bookmarkRouteOrder != null) {
            val unUseSections = (response.unUseSectionInfo ?: emptyList())
                .flatMap { it.sections() }
                .sortedWith(UnUseSectionComparator())
            viewModel.emitEvent(Event.SetUnUseSectionEvent(unUseSections))
        }
        // Launched rather than awaited, so history registration runs alongside the remaining steps
        // and is still started when the plan check is skipped below.
        viewModel.viewModelScope.launch {
            RouteRefreshJob(viewModel, parameter, response).run()
        }
        // One-shot flag: skips the membership check for this result only
        if (viewModel.skipPlanCheckOnce == true) {
            viewModel.skipPlanCheckOnce = false
            viewModel.emitEvent(Event.PlanCheckSkipped)
            viewModel.emitEvent(Event.PagerReadyEvent)
            return
        }
        if (viewModel.memberStateUseCase.fetchMemberState().isFree() &&
            viewModel.inputArg.routeOrder == RouteOrder.RECOMMEND
        ) {
            viewModel.emitEvent(Event.LoadAdBannerEvent(response))
        }
        viewModel.emitEvent(Event.PagerReadyEvent)
    }

    /**
     * Orders sections by lineName through compareValues, which puts a null before any non-null
     * value.
     */
    internal class UnUseSectionComparator : Comparator<RouteUnUseSection> {
        override fun compare(a: RouteUnUseSection, b: RouteUnUseSection): Int =
            compareValues(a.lineName, b.lineName)
    }

    /**
     * Calls MightRegisterHistoryCoroutine for the STANDARD plan and for any other plan where
     * isProOrAbove holds; every other plan does nothing.
     */
    internal class RouteRefreshJob(
        private val viewModel: RouteSummaryPageItemViewModel,
        private val parameter: RouteSearchParameter,
        private val condition: RouteResponse
    ) {
        suspend fun run() {
            val planState = viewModel.memberStateUseCase.fetchMemberState()
            if (planState != MembershipPlan.STANDARD) {
                if (planState.isProOrAbove()) {
                    MightRegisterHistoryCoroutine(parameter, condition, viewModel.routeRepository).run()
                }
            } else {
                MightRegisterHistoryCoroutine(parameter, condition, viewModel.routeRepository).run()
            }
        }
    }
}
