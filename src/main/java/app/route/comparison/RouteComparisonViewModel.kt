/*
 * Starts a route comparison fetch for the input's parameter when the view model is created. It
 * exposes the result as a flow of UI models that pair the routes with the member's plus status.
 * Loading and error state go through messenger, and a failed fetch shows a reload button that runs
 * the fetch again. Successful routes are stored in routesState, which comparisonFlow reads with
 * nulls filtered out and maps through ComparisonFlowCollector. The companion object supplies the
 * assisted factory that builds the view model from its input argument.
 */
package app.route.comparison

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.toErrorMessage
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.route.RouteComparison
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteComparisonInputArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import routesearch.RouteSearchUseCase
import usecase.AnalyticsEventUseCase

class RouteComparisonViewModel(
    private val input: RouteComparisonInputArg,
    private val searchRepository: RouteSearchUseCase,
    memberStateUseCase: MemberStateUseCase,
    private val analyticsRepository: AnalyticsEventUseCase
) : ViewModel() {

    /**
     * Null means no successful fetch yet. It stays null on failure; comparisonFlow skips it.
     */
    private val routesState: MutableStateFlow<List<RouteComparison>?> = MutableStateFlow(null)
    /**
     * Each collector starts its own collection of routesState. Because it is a StateFlow, a late
     * collector gets the latest non-null routes at once and triggers another member state refresh.
     */
    @JvmField
    val comparisonFlow = ComparisonFlow(routesState.asStateFlow().filterNotNull(), memberStateUseCase)
    @JvmField
    val messenger = StatusViewModel()

    /**
     * The fetch is started before the profile update. The profile update runs in its own coroutine
     * and does not wait for the fetch.
     */
    init {
        fetchRouteComparison()
        // UserProfileを更新
        viewModelScope.launch {
            analyticsRepository.setUserProfile(
                key = BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_ROUTE_COMPARISON,
                value = true,
            )
        }
    }

    /**
     * On success, hides the messenger and publishes the routes. On failure, leaves routesState
     * untouched and offers a reload that calls this method again, so each retry launches a new
     * coroutine and shows loading first.
     */
    private fun fetchRouteComparison() {
        messenger.showLoading(null)
        viewModelScope.launch {
            val parameter = input.normalParameter
            when (val response = searchRepository.repository.startRouteComparison(parameter)) {
                is CallResult.Success -> {
                    messenger.hide()
                    val resultData = response.data
                    routesState.value = resultData.routes
                }
                is CallResult.Failure -> {
                    val errorMessage = response.toErrorMessage(R.string.unknown_error)
                    messenger.showErrorMessage(errorMessage, R.string.error_button_reload) {
                        fetchRouteComparison()
                    }
                }
            }
        }
    }

    /**
     * A cold Flow: each collect wraps the downstream collector, so member state is refreshed once
     * per routes value for each collector.
     */
    class ComparisonFlow(
        private val routesFlow: Flow<List<RouteComparison>?>,
        private val memberStateUseCase: MemberStateUseCase,
    ) : Flow<RouteComparisonResultUiModel> {

        override suspend fun collect(collector: FlowCollector<RouteComparisonResultUiModel>) {
            routesFlow.collect(ComparisonFlowCollector(collector, memberStateUseCase))
        }

        class ComparisonFlowCollector(
            private val collector: FlowCollector<RouteComparisonResultUiModel>,
            private val memberStateUseCase: MemberStateUseCase,
        ) : FlowCollector<List<RouteComparison>?> {
            /**
             * Member state is refreshed on every routes emission, so each UI model carries the
             * current plus status.
             */
            override suspend fun emit(value: List<RouteComparison>?) {
                // The routes value is passed through unchanged alongside the isPlusOrAbove flag.
                val memberState = memberStateUseCase.refreshMemberState()
                val isPlus = memberState.isPlusOrAbove()
                collector.emit(RouteComparisonResultUiModel(value, isPlus))
            }
        }
    }

    /**
     * Creator contract used by the assisted factory to build this view model with a
     * RouteComparisonInputArg.
     */
    interface RouteComparisonAssistedFactory : ViewModelCreator<RouteComparisonViewModel, RouteComparisonInputArg>

    companion object : AssistedViewModelFactory<RouteComparisonAssistedFactory, RouteComparisonInputArg>
}
