package app.route.summary

import app.datetime.DateTimeConverter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.map2.MapController
import app.map2.MapSettingUseCase
import app.map2.RouteMapController
import app.navigation.flow.NavigationRouteSearchUseCase
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import app.repository.action.RouteHistoryDeleter
import app.result.MembershipPlan
import app.route.parameter.RouteSearchRequest
import app.route.summary2.RouteSunshineUiModel
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.usecase.ValdeVanUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPageItemInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navi.guidance.NavigationRoutes
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import route2.ReservationStatus
import routesearch.RouteSearchConditionUseCase
import routesearch.RouteSearchUseCase
import usecase.AnalyticsEventUseCase
import valdevan.ValdeVanId

/**
 * One page of the route summary pager: the routes found for one route order. The pager fragment
 * creates one per page, each for its own RouteSummaryPageItemInputArg.
 */
class RouteSummaryPageItemViewModel(
    input: RouteSummaryPageItemInputArg,
    @JvmField val routeSearchUseCase: RouteSearchUseCase,
    @JvmField val routeSummaryRepository: NavigationRouteSearchUseCase,
    @JvmField val mapRouteUseCase: RouteMapController,
    @JvmField val routeSummaryAnalytics: AnalyticsEventUseCase,
    @JvmField val routeRepository: RouteHistoryDeleter,
    @JvmField val memberStateUseCase: MemberStateUseCase,
    private val valdeVanUseCase: ValdeVanUseCase,
    private val mapUseCase: MapController,
    @JvmField val mapSettingUseCase: MapSettingUseCase,
    @JvmField val routeSearchConditionUseCase: RouteSearchConditionUseCase,
) : ViewModel() {

    @JvmField
    val inputArg: RouteSummaryPageItemInputArg = input

    /**
     * Identifies this page's navigation route searches in the shared route search data source,
     * so a page can drop only its own when it leaves the foreground.
     */
    @JvmField
    val routeChangeTag = DateTimeConverter(0)

    @JvmField
    val messageController = StatusViewModel(StatusViewModel.Status.Loading())

    @JvmField
    val isLoadingFlow: Flow<Boolean> = messageController.status.asFlow().map { it is StatusViewModel.Status.Loading }

    /**
     * Navigation route states by route id. Empty until the first navigation route search of this
     * page has answered.
     */
    @JvmField
    val routeSectionStates: MutableMap<String, NavigationRoutes> = LinkedHashMap()

    @JvmField
    val selectedRouteIndexLiveData = MutableLiveData(0)

    @JvmField
    val routeSectionMapState = MutableStateFlow<RouteSunshineUiModel?>(null)

    @JvmField
    val routeSearchParameterState = MutableStateFlow<RouteSearchParameter?>(null)

    @JvmField
    val defaultTrainChargeTypeState = MutableStateFlow<ReservationStatus?>(null)

    @JvmField
    val routeResponseState = MutableStateFlow<RouteResponse?>(null)

    val currentMemberState: StateFlow<MembershipPlan?> =
        memberStateUseCase.getMemberStateFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The parameter of the search whose response routeResponseState holds.
    private var searchedParameter: RouteSearchParameter? = null

    /**
     * Null until a response, the default train charge type and the member state are all known.
     */
    @JvmField
    val resultUiModelState: StateFlow<RouteSummaryPageUiModel?> = combine(
        routeResponseState,
        defaultTrainChargeTypeState,
        currentMemberState,
    ) { response, defaultTrainChargeType, memberType ->
        val parameter = searchedParameter
        if (response == null || parameter == null || defaultTrainChargeType == null || memberType == null) {
            null
        } else {
            RouteSummaryPageUiModel.Companion.create(
                response,
                parameter,
                inputArg.routeOrder == RouteOrder.RECOMMEND,
                inputArg.historyInput,
                defaultTrainChargeType,
                memberType,
                !memberType.isPlusOrAbove(),
                null,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val resultUiModelFlow: Flow<RouteSummaryPageUiModel> = resultUiModelState.filterNotNull()

    /**
     * Header and tabs show once this page has a result.
     */
    @JvmField
    val uiModelLiveData: LiveData<Boolean> = resultUiModelState.map { it != null }.asLiveData(viewModelScope.coroutineContext)

    /**
     * The commuter pass page shows its fare fragment under the list.
     */
    @JvmField
    val galdeBexLiveData: LiveData<Boolean> = MutableLiveData(inputArg.routeOrder == RouteOrder.COMMUTER_PASS)

    @JvmField
    var departureTime: ZonedDateTime? = null

    @JvmField
    var departureDate: LocalDate? = null

    // Set when the history could not be saved while the page was in the background.
    @JvmField
    var hasDifferentTimeZone: Boolean = false

    var searchedAt: ZonedDateTime? = null
    var lastSearchTime: String? = null
    var skipPlanCheckOnce: Boolean? = null

    private var searchJob: Job? = null

    /**
     * No replay: an event emitted while nothing collects eventFlow is lost.
     */
    private val eventChannel = MutableSharedFlow<Event>()
    @JvmField
    val eventFlow: Flow<Event> = eventChannel

    private val selectedIndexObserver = Observer<Int> { updateMapRouteSelection() }

    init {
        selectedRouteIndexLiveData.observeForever(selectedIndexObserver)
        viewModelScope.launch {
            // A parameter that is already searched (refreshRouteSearch) starts no second search.
            routeSearchParameterState.filterNotNull().collect { if (it != searchedParameter) searchRoute(it) }
        }
    }

    override fun onCleared() {
        selectedRouteIndexLiveData.removeObserver(selectedIndexObserver)
        super.onCleared()
    }

    fun inLaunch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun emitEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    fun logFirebaseEvent(event: FirebaseEvent.Event) {
        routeSummaryAnalytics.logFirebaseEvent(event)
    }

    /**
     * A new search cancels the one still running for this page.
     */
    fun searchRoute(parameter: RouteSearchParameter) {
        searchJob?.cancel()
        searchedParameter = parameter
        routeResponseState.value = null
        routeSectionStates.clear()
        messageController.showLoading(null)
        searchJob = viewModelScope.launch {
            routeSearch(parameter)
            routeSearchUseCase.observeRouteResponse(parameter).collect { result ->
                ObserveRouteFlowJob(this@RouteSummaryPageItemViewModel, parameter).run(result)
            }
        }
    }

    fun getSelectedRouteId(): String? {
        val index = selectedRouteIndexLiveData.value ?: return null
        return resultUiModelState.value?.routes?.getOrNull(index)?.summary?.id
    }

    /**
     * Without navigation route states the routes are searched first; their answer comes back
     * here and draws them.
     */
    fun updateMapRouteSelection() {
        emitEvent(if (routeSectionStates.isEmpty()) Event.NavigationRouteSearchEvent else Event.DrawNavigationRouteEvent)
    }

    /**
     * Draws the selected route over the others.
     */
    fun updateRouteCardState(enabledWalkRouteGradient: Boolean, fitCamera: Boolean) {
        val routeId = getSelectedRouteId() ?: return
        val state = routeSectionStates[routeId] ?: return
        mapRouteUseCase.drawRoutes(state, true, null, enabledWalkRouteGradient, fitCamera)
    }

    fun updateBuildingShadeStatus() {
        viewModelScope.launch {
            updateBuildingShadeVisible(this@RouteSummaryPageItemViewModel, false)
        }
    }

    /**
     * The legend needs a walk section and the gradient setting; the switch needs only a walk
     * section.
     */
    suspend fun getShouldShowWalkGradientLegendAndSwitch(): Pair<Boolean, Boolean> {
        val index = selectedRouteIndexLiveData.value ?: 0
        val route: Route? = resultUiModelState.value?.routes?.getOrNull(index)
        val hasWalkSection = route?.sections?.any { it is RouteSection.MoveSection.Walk } == true
        return Pair(hasWalkSection && mapSettingUseCase.loadEnabledWalkRouteGradient(), hasWalkSection)
    }

    /**
     * Route index to bookmark id for the bookmarks saved after this page's search, plus the
     * bookmark the summary was opened from.
     */
    suspend fun getBookmarkInfoAfterSearchTime(bookmarkId: ValdeVanId?): Map<Int, ValdeVanId?> {
        val searchedTime = searchedAt?.toLocalDateTime()
        return valdeVanUseCase.findAllFlow().first()
            .filter { bookmark ->
                // 探索した時刻以降（※探索した時刻を含まない）
                bookmarkId?.value == bookmark.id || searchedTime?.isBefore(bookmark.updateTime) ?: false
            }
            .associate { it.routeIndex to ValdeVanId(it.id) }
    }

    fun onProMapInductionButtonClick() {
        val title = resultUiModelState.value?.proMapInductionButtonTitle ?: return
        emitEvent(Event.ShowInductionEvent(WebViewInputArg.PageInputArg(Page.Induction(ShownFeature.HOUSE_MAP, "routeSummary"), null, null, null, false, false, 254)))
        logFirebaseEvent(FirebaseEvent.Event.RouteSummaryProMapInductionTap(title))
    }

    sealed interface Event {

        data class SetResponseConditionEvent(@JvmField val condition: RouteSearchCondition?) : Event

        /**
         * 無料会員のおすすめ順ページで広告バナーを読み込む
         */
        data class LoadAdBannerEvent(@JvmField val response: RouteResponse) : Event

        object PagerReadyEvent : Event

        object PlanCheckSkipped : Event

        data class ShowNavigationRouteFromCardTabItemEvent(@JvmField val searchRequest: RouteSearchRequest) : Event

        data class ShowNavigationRouteFromListItemEvent(
            @JvmField val searchRequest: RouteSearchRequest,
            @JvmField val index: Int,
            @JvmField val hasResult: Boolean,
        ) : Event

        object NavigationRouteSearchEvent : Event

        object DrawNavigationRouteEvent : Event

        data class ShowRouteComparisonEvent(@JvmField val input: RouteSearchParameter.Normal) : Event

        object CarCustomErrorEvent : Event

        data class ShowInductionEvent(@JvmField val pageInputArg: WebViewInputArg.PageInputArg) : Event

        object SaveHistoryEvent : Event

        /**
         * 最適化された経由地の順に経由地を並べ替える
         */
        data class SortViaListInOrderEvent(@JvmField val viaList: List<RouteSection.PointSection>) : Event

        data class SetUnUseSectionEvent(@JvmField val section: List<RouteUnUseSection>) : Event

        data class EmitSetupWalkGradientMapPartsEvent(
            @JvmField val visible: Boolean,
            @JvmField val legendVisible: Boolean,
        ) : Event
    }

    interface ViewModelArgs : ViewModelCreator<RouteSummaryPageItemViewModel, RouteSummaryPageItemInputArg>

    interface ViewModelFactory : AssistedViewModelFactory<ViewModelArgs, RouteSummaryPageItemInputArg>

    companion object : ViewModelFactory {

        /**
         * Route search runs in viewModelScope. refreshRouteSearch records an already searched
         * parameter as the page's current one.
         */
        @JvmStatic
        fun searchRoute(viewModel: RouteSummaryPageItemViewModel, parameter: RouteSearchParameter) {
            viewModel.searchRoute(parameter)
        }

        @JvmStatic
        fun refreshRouteSearch(viewModel: RouteSummaryPageItemViewModel, parameter: RouteSearchParameter) {
            viewModel.routeSearchParameterState.value = parameter
        }

        /**
         * Building shade shows only while the selected route has sunshine info and the user has
         * shading on; forceHide turns it off whatever the setting.
         */
        @JvmStatic
        suspend fun updateBuildingShadeVisible(viewModel: RouteSummaryPageItemViewModel, forceHide: Boolean) {
            val visible = !forceHide && viewModel.routeSectionMapState.value != null &&
                viewModel.mapSettingUseCase.loadBuildingShadeVisible()
            viewModel.mapUseCase.setBuildingShadeVisible(visible)
        }
    }
}
