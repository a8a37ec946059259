/*
 * Drives a route summary screen for one search parameter. On construction it starts the route
 * search, subscribes to that parameter's route responses and loads the saved search condition. The
 * latest successful response, member state, usage flag and condition are combined into one page UI
 * model flow. Clearing the view model cancels the search bound to resultHolder. Bookmark lookup
 * filters search histories by selectedTime, so callers must set that field first.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.uicommon.parameter.route.BeforeAfterRouteSummaryInputArg
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import valdevan.ValdeVanId
import route.cache.FlagParcelable
import routesearch.RouteSearchConditionUseCase
import routesearch.RouteSearchUseCase
import route2.ReservationStatus
import app.ui.listitem.StatusViewModel
import app.result.CallResult
import app.usecase.MemberStateUseCase
import app.usecase.ValdeVanUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

class BeforeAfterRouteSummaryViewModel(
    private val input: BeforeAfterRouteSummaryInputArg,
    private val routeSearchUseCase: RouteSearchUseCase,
    routeSearchConditionUseCase: RouteSearchConditionUseCase,
    private val searchRepository: ValdeVanUseCase,
    memberStateUseCase: MemberStateUseCase,
) : ViewModel() {

    interface ViewModelFactory : ViewModelCreator<BeforeAfterRouteSummaryViewModel, BeforeAfterRouteSummaryInputArg>
    companion object : AssistedViewModelFactory<ViewModelFactory, BeforeAfterRouteSummaryInputArg>

    val loadingState = StatusViewModel()

    val bookmarkTimeState: MutableStateFlow<RouteResponse?> = MutableStateFlow(null)

    /**
     * The same instance goes to ensureRouteSearch and cancelRouteSearch, which links the running
     * search to this view model so it can be cancelled in onCleared.
     */
    val resultHolder = FlagParcelable()

    // 選択日時
    var selectedTime: ZonedDateTime? = null

    /**
     * 検索条件
     */
    private val conditionState: MutableStateFlow<ReservationStatus?> = MutableStateFlow(null)
    private val conditionFlow = conditionState.asStateFlow()

    private val memberStateFlow = memberStateUseCase.getMemberStateFlow()

    /**
     * Both local state flows start at null, so the model is first built with a null response and
     * condition until they load. combine still waits until both member flows have emitted.
     */
    val resultUiModelFlow = combine(
        bookmarkTimeState.asStateFlow(),
        memberStateFlow,
        memberStateUseCase.getCanUseFlow(),
        conditionFlow
    ) { routeResponse, memberState, canBasicIf, condition ->
        RouteSummaryPageUiModel.Companion.create(
            routeResponse,
            input.parameter,
            false,
            null,
            condition,
            memberState,
            canBasicIf,
            null
        )
    }

    init {
        startRouteSearch()
        // Any non-success result clears bookmarkTimeState to null, because the safe cast gives
        // null.
        routeSearchUseCase.observeRouteResponse(input.parameter).onEach { result ->
            bookmarkTimeState.value = (result as? CallResult.Success<*>)?.data as RouteResponse?
        }.launchIn(viewModelScope)
        viewModelScope.launch {
            // This runs concurrently with the search, so the UI model can appear before the
            // condition does.
            conditionState.value = routeSearchConditionUseCase.loadSearchSetting()
        }
    }

    override fun onCleared() {
        routeSearchUseCase.cancelRouteSearch(resultHolder)
    }

    fun startRouteSearch() {
        loadingState.showLoading(null)
        viewModelScope.launch {
            routeSearchUseCase.ensureRouteSearch(input.parameter, resultHolder)
        }
    }

    /**
     * Maps route index to bookmark id for histories updated strictly after selectedTime, compared
     * as local date-time without the zone. For example, with 10:00 selected, an entry at 10:00 is
     * dropped and one at 10:01 is kept. A null selectedTime gives an empty map, and for a
     * duplicate routeIndex the last entry wins.
     */
    suspend fun getBookmarkInfoAfterSearchTime(): Map<Int, ValdeVanId> {
        val selectedTime = selectedTime?.toLocalDateTime()
        return searchRepository.bookmarkRepository.repository.getSearchHistories()
            .filter {
                // 指定した時刻以降（※指定した時刻を含まない）
                selectedTime?.isBefore(it.updateTime) ?: false
            }
            .associate { it.routeIndex to ValdeVanId(it.id) }
    }
}
