/*
 * Runs the route navigation screen: it starts a route search, turns the search results and the
 * navigation repository's guidance flows into LiveData and StateFlows for the screen, drives the
 * map through the MapHost delegate, and sends one-off NavigationEvents through eventChannel. A
 * route response goes from fetchRouteResult to navigationRouteUseCase.updateRouteResponse. From
 * there routeSearchResultFlow sets currentRouteSearchParameter and currentRouteSummary and emits
 * into routeSummaryFlow, and draveTiaSections pairs the summary's section sets with the navigation
 * routes by page key. Starting guidance goes through handleRouteChangeEvent, called from init,
 * from prepareNavigation and indirectly from the goal geofence. The car, bicycle and re-search
 * paths read the lateinit currentRouteSearchParameter, so a search result must already have
 * arrived.
 */
package com.sysazo.local.sysazo.route.ui.navigation

import app.route.navigation.StartNavigationFlow
import app.route.navigation.StartNavigationObserver
import app.route.navigation.ObserveStopNavigationAction
import app.route.navigation.ObserveArriveDestinationAction
import app.route.navigation.ObservePauseNavigationSuspendLambda
import app.route.navigation.ObserveResumeNavigationSuspendLambda
import app.route.navigation.ObservePlayNavigationVoiceSuspendLambda
import app.route.navigation.RouteCheckStateCollector
import app.route.navigation.RouteResultFlow
import app.route.navigation.RouteResultObserver
import app.route.navigation.RouteResultTrueFlow
import app.navigation.flow.RouteSearchCompleteFilterFlow
import app.navigation.flow.RouteSearchCompleteMapFlow
import navi.guidance.GuidanceEvent
import usecase.AnalyticsEventUseCase
import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.binding.BottomSheetState
import app.result.CallResult
import app.result.FailureException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult
import com.sysazo.components.routesearch.route.NTNvRouteResult
import com.sysazo.components.routesearch.route.NTRouteFloorInfo
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionSpotMultipleEntranceInfo
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg
import guidance3.RouteGuidePoint
import guidance3.GuidePointFromInfo
import com.sysazo.local.sysazo.domainmodel.route.Route
import app.routelink.BicycleLink
import app.routelink.DriveLink
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.map2.MapHost
import app.map4.ZoomLevel
import app.map2.AppStateHolder
import app.map2.MapMarkerUseCase
import app.map2.RouteMapController
import app.map2.MapSettingUseCase
import app.map2.PositioningUseCase
import message.MessageDelegate
import app.route.navigation.PrepareNextNavigationCoroutine
import com.sysazo.local.sysazo.ntinfra.preferences.NavigationSettingPref
import usecase.NavigationRouteUseCase
import app.navigation.flow.NavigationVoiceGuide
import app.navigation.flow.NavigationRouteSearchUseCase
import navigationroute.NavigationStartTarget
import navigationroute.startNavigation
import navigation3.NavigationRepository
import navi.guidance.NavigationState
import navi.guidance.NavigationRoute
import navi.guidance.DirectionIcon
import navi.guidance.DirectionState
import app.guidance.MatchState
import org.threeten.bp.ZonedDateTime
import app.maplayer.MapSearchResultType
import app.route.location.withCurrentLocation
import app.dravetia.DraveTiaParameter
import app.poi.RouteAction
import route2.RouteFeature2
import app.navigation.model.NavigationRouteSearchParameter
import app.navigation.model.SearchSection
import app.navigation.model.NavigationRouteDisplayInfo
import routesearch.RouteSearchUseCase
import route.cache.FlagParcelable
import app.repository.action.ZipFileCache
import app.text.DimensionValue
import app.snackbar.SnackbarMessage
import app.ui.listitem.StatusViewModel
import app.text.UiText
import uistate.UiStateUseCase
import app.usecase.DressResourceUseCase
import app.usecase.MemberStateUseCase
import app.usecase.PoiDetailUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

/**
 * mapState and mapController, used throughout, come from the MapHost delegate, and message
 * handling comes from the MessageDelegate one. Every collector below is launched in
 * viewModelScope, so all of them stop when the ViewModel is cleared.
 */
class NavigationRouteViewModel(
    @JvmField val input: NavigationRouteInputArg,
    private val routeSearchRepository: RouteSearchUseCase,
    @JvmField val navigationRouteUseCase: NavigationRouteUseCase,
    @JvmField val navigationSettingUseCase: NavigationVoiceGuide,
    private val navigationRepository: NavigationRepository,
    @JvmField val mapRouteUseCase: RouteMapController,
    private val mapMarkerUseCase: MapMarkerUseCase,
    @JvmField val mapSettingUseCase: MapSettingUseCase,
    @JvmField val stateDelegate: MapHost,
    internal val positioningUseCase: PositioningUseCase,
    @JvmField val uiStateUseCase: UiStateUseCase,
    private val poiDetailUseCase: PoiDetailUseCase,
    private val memberStateUseCase: MemberStateUseCase,
    @JvmField val geofencingUseCase: AppStateHolder,
    @JvmField val dressResourceUseCase: DressResourceUseCase,
    private val routeSessionManager: ZipFileCache,
    private val analyticsUseCase: AnalyticsEventUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val messageDelegate: MessageDelegate,
    @JvmField val routeSearchSettingsUseCase: NavigationRouteSearchUseCase,
) : ViewModel(),
    MessageDelegate by messageDelegate,
    MapHost by stateDelegate {

    /**
     * Starts as the input's condition. updateCurrentLocationParameter replaces it with a copy
     * whose spots are resolved against the fetched location, and the re-search reads its TOLL_ROAD
     * car setting.
     */
    @JvmField var routeSearchCondition: NavigationRouteSearchCondition = input.condition
    /**
     * Set by the routeSearchResultFlow collector in init and replaced by
     * startRouteReSearchFromCurrentLocation. Reading it before the first result arrives throws,
     * because it is lateinit.
     */
    lateinit var currentRouteSearchParameter: NavigationRouteSearchParameter
    /**
     * Set in the same collector just before the summary is emitted into routeSummaryFlow. The
     * draveTiaSections combine copies it into each DraveTiaParameter.
     */
    lateinit var currentRouteSummary: RouteSummary<out RouteSummaryMove>
    /**
     * The latest value of spotEntranceInfoFlow. displayRouteSection adds its locations to the
     * focused region when asked to include entrances.
     */
    var spotEntranceInfo: RouteSectionSpotMultipleEntranceInfo? = null
    /**
     * One tag is shared by ensureRouteSearch and cancelRouteSearch, so onCleared cancels the
     * search this screen started.
     */
    private val routeSearchTag = FlagParcelable()
    /**
     * The last value of userLocationStateFlow. The map marker itself is driven by the distinct
     * flow instead.
     */
    @JvmField var userLocationMarkerType: DirectionState = DirectionState.HiddenState.INSTANCE

    /**
     * The last route match state; NON until the first one arrives.
     */
    @JvmField var routeDisplayState: MatchState = MatchState.NON
    /**
     * Passed into NavigationRouteDisplayInfo by createPoiDetailInput when a floor is selected. It
     * is null until something outside this class sets it.
     */
    var selectedPosition: Int? = null
    /**
     * The latest guide point from guidanceInfoFlow.
     */
    var guidanceInfo: RouteGuidePoint? = null
    /**
     * A key into draveTiaSections' navigationRoutes. The bottom-sheet callback focuses the route
     * at this key.
     */
    var currentRouteIndex: Int = 0

    @JvmField val progressVisibleMutable = MutableLiveData(false)
    /**
     * setProgressVisible writes this with setValue, so it must be called on the main thread.
     */
    @JvmField val progressVisible: LiveData<Boolean> = progressVisibleMutable

    @JvmField val pageIndexMutable = MutableLiveData<Int>()
    val pageIndex: LiveData<Int> = pageIndexMutable

    @JvmField val selectedTabMutable = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = selectedTabMutable

    @JvmField val titleMutable = MutableLiveData<String>()
    val title: LiveData<String> = titleMutable

    @JvmField val distanceMutable = MutableLiveData<Int>()
    /**
     * Exposes the remaining distance as its plain decimal text, for example 1250 becomes "1250".
     */
    val distance: LiveData<String> = distanceMutable.map { it.toString() }

    @JvmField val routeCountMutable = MutableLiveData<Int>()
    val routeCount: LiveData<Int> = routeCountMutable

    @JvmField val nextStepDistanceMutable = MutableLiveData<Int>()
    val nextStepDistance: LiveData<UiText> = nextStepDistanceMutable.map { UiText.Resource(it) }

    @JvmField val guidanceTextMutable = MutableLiveData<String>()
    /**
     * Surrounding whitespace of the guidance text is removed before display.
     */
    val guidanceText: LiveData<String> = guidanceTextMutable.map { it.trim() }

    /**
     * With one replayed value, a late collector still gets the latest summary. The extra slot lets
     * emit return without suspending while a collector is at most two values behind.
     */
    private val routeSummaryFlow = MutableSharedFlow<RouteSummary<out RouteSummaryMove>>(
        replay = 1,
        extraBufferCapacity = 1,
    )

    /**
     * 区間情報とルートをページ番号をキーにしてまとめたもの
     */
    @JvmField val draveTiaSections: SharedFlow<DraveTiaParameter> = combine(
        navigationRouteUseCase.navigationRoutes,
        routeSummaryFlow.map { summary -> navigationRouteUseCase.createRouteSectionSets(summary) },
    ) { navigationRoutes, routeSectionSets ->
        val sectionSets = toIntKeyedMap(routeSectionSets)
        // Only the first min(sectionCount - 1, routeCount) route entries are kept, and never fewer
        // than zero. For example, 3 section sets and 5 routes keep 2, and 1 section set keeps
        // none.
        val routes = navigationRoutes.toList()
        DraveTiaParameter(
            sectionSets,
            toIntKeyedMap(
                routes.subList(0, maxOf(0, minOf(sectionSets.size() - 1, routes.size))).toMap()
            ),
            currentRouteSummary,
        )
    }.flowOn(dispatcher).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val navigationStatus = navigationRepository.navigationStatus

    /**
     * True while the repository holds a guidance route, false while it holds null.
     */
    val isGuidanceActive = navigationRepository.guidanceRoute.map { it != null }

    /** True while a guidance route runs; false until the first route state arrives. */
    val navigatingState: StateFlow<Boolean> = isGuidanceActive.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField val isInductionVisibleMutable = MutableLiveData(false)
    val isInductionVisible: LiveData<Boolean> = isInductionVisibleMutable

    @JvmField val isLoadingMutable = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = isLoadingMutable

    /**
     * Posted true whenever guidanceRoute turns non-null and false when it becomes null (see the
     * guidanceRoute collector in init).
     */
    @JvmField val isMapReadyMutable = MutableLiveData(false)

    /**
     * True only while the current guide point has a non-empty guide text.
     */
    @JvmField val isRouteLoadingMutable = MutableLiveData(false)

    /**
     * Only routes with a guidance route pass. The same filter gates selectedRouteFlow,
     * routeSearchResultFlow and the re-search in startRouteReSearchFromCurrentLocation.
     */
    private val routeFilter = { route: NavigationRoute -> route.guidanceRoute != null }

    /**
     * The induction is shown only when both hold: the member is on the free plan, and the input
     * asks for it.
     */
    @JvmField val shouldShowInduction: LiveData<Boolean> = memberStateUseCase.getMemberState().map {
        it.isFree() && input.shouldShowInduction
    }

    val bottomSheetMargin = DimensionValue.ResourceDimension(R.dimen.margin_normal)

    /**
     * Hidden when a re-search starts, and shown again only if that re-search fails.
     */
    private val _isReSearchButtonVisible = MutableLiveData(false)
    val isReSearchButtonVisible: LiveData<Boolean> = _isReSearchButtonVisible

    /**
     * Non-null means a floor is selected. This makes createPoiDetailInput attach route display
     * info, and it releases the one-shot collector in selectFloor.
     */
    @JvmField val selectedFloorState = MutableStateFlow<NTRouteFloorInfo?>(null)

    /**
     * The route of each successful route response, in arrival order; the section list's point-out
     * row reads the last one.
     */
    @JvmField val routeSearchEvents = MutableStateFlow<List<Route>>(emptyList())

    /**
     * It has no replay and no buffer, so emit suspends until every current collector has taken the
     * event.
     */
    @JvmField val eventChannel = MutableSharedFlow<NavigationEvent>()
    @JvmField val events: SharedFlow<NavigationEvent> = eventChannel

    /**
     * The Empty reroute results of the guidance progress: the fragment starts the background
     * navigation service on each one while it is resumed.
     */
    @JvmField val positionFlow: Flow<Any?> = StartNavigationFlow(navigationRepository.routeStateFlow)

    /**
     * When the sheet settles collapsed or half-expanded, traffic is turned on. The map is then
     * refocused on the route stored under currentRouteIndex in the latest draveTiaSections. A
     * missing key or no value yet skips the focus.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val state = BottomSheetState.Companion.fromValue(newState)
            if (state == BottomSheetState.COLLAPSED || state == BottomSheetState.HALF_EXPANDED) {
                mapController.setTrafficVisible(true)
                val route = draveTiaSections.replayCache.firstOrNull()
                    ?.navigationRoutes
                    ?.get(currentRouteIndex)
                if (route != null) {
                    focusSelectedRoute(route)
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Feeds the walk-gradient legend and switch visibility in init. It stays false until something
     * outside this class sets it.
     */
    val hasWalkSection = MutableStateFlow(false)

    /**
     * Put into loading by both re-search entry points. In this class it is hidden only on their
     * failure paths.
     */
    val reSearchLoadingState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    init {
        // Any change of zoom, walk-section flag, overlay layer or gradient setting emits a new
        // visibility event. Only the walk-section flag and the gradient setting decide the result.
        // For example, a walk section with the gradient off shows the switch but not the legend.
        combine(
            mapState.zoomChanges,
            hasWalkSection,
            mapState.overlayLayer,
            mapSettingUseCase.walkRouteGradientEnabledFlow(),
        ) { zoomIndex, hasWalk, layerType, enabled ->
            WalkGradientLegendParams(zoomIndex, hasWalk, layerType, enabled)
        }.onEach { params ->
            emitEvent(
                NavigationEvent.UpdateWalkGradientMapPartsVisible(
                    isLegendVisible = params.hasWalkSection && params.enabledWalkRouteGradient,
                    isSwitchVisible = params.hasWalkSection,
                )
            )
        }.launchIn(viewModelScope)

        // The gradient on the map follows the setting, but only when the setting actually changes.
        mapSettingUseCase.walkRouteGradientEnabledFlow()
            .distinctUntilChanged()
            .onEach { enabled -> mapController.setWalkRouteGradientVisible(enabled) }
            .launchIn(viewModelScope)

        // Launched because the member-state lookup inside it suspends.
        viewModelScope.launch {
            showRoadTrafficLayerIfNeeded(input.condition)
        }

        // Each marker the user selects on the map opens POI detail with route-screen arguments
        // built by createPoiDetailInput.
        mapMarkerUseCase.selectedItemFlow()
            .onEach { emitEvent(NavigationEvent.ShowPoiDetail(createPoiDetailInput(it.poi))) }
            .launchIn(viewModelScope)

        // Loading is shown while a search runs, and cleared when the search stops or a filtered
        // route is selected. For example, isSearching true posts isLoading true; a selected route
        // posts isLoading false.
        merge(
            navigationRouteUseCase.selectedRouteFlow(routeFilter).map { true },
            navigationRouteUseCase.isSearchingFlow.map { !it },
        ).onEach { isLoaded -> isLoadingMutable.postValue(!isLoaded) }
            .launchIn(viewModelScope)

        // Every filtered search result replaces both the current parameter and the current
        // summary.
        navigationRouteUseCase.routeSearchResultFlow(routeFilter)
            .onEach { result ->
                currentRouteSearchParameter = result.routeSearchParameter
                // This must stay before the emit below. The combine in draveTiaSections reads
                // currentRouteSummary as soon as the summary arrives.
                currentRouteSummary = result.routeSummary
                routeSummaryFlow.emit(result.routeSummary)
            }
            .launchIn(viewModelScope)

        // The stored navigation settings (congestion = voice, incidents = vibration) follow the
        // user's switches; no auto-reroute setting is stored, so the repository keeps its default.
        NavigationSettingPref.instance.congestionVisible
            .onEach { navigationRepository.setVoiceGuidanceEnabled(it) }
            .launchIn(viewModelScope)
        // Together with the collector above, the two stored switches are applied to the repository
        // every time they change.
        NavigationSettingPref.instance.incidentsVisible
            .onEach { navigationRepository.setVibrationEnabled(it) }
            .launchIn(viewModelScope)

        navigationRepository.guidanceTextFlow
            .onEach { guidanceTextMutable.postValue(it) }
            .launchIn(viewModelScope)

        // Each new guidance route scrolls the pager to that route's page before the map-ready flag
        // is posted.
        navigationRepository.guidanceRoute
            .onEach { route -> if (route != null) scrollToRoute(route) }
            .map { it != null }
            .onEach { isMapReadyMutable.postValue(it) }
            .launchIn(viewModelScope)

        navigationRepository.remainingDistanceFlow
            .onEach { distanceMutable.postValue(it) }
            .launchIn(viewModelScope)

        // The distance to the next step is taken from each progress update.
        navigationRepository.guidanceProgress
            .map { it.distanceToNextInMeter }
            .onEach { nextStepDistanceMutable.postValue(it) }
            .launchIn(viewModelScope)

        navigationRepository.spotEntranceInfoFlow
            .onEach { spotEntranceInfo = it }
            .launchIn(viewModelScope)

        // The first state is handled with fastLocationFlag false, so no start cut-in or zoom
        // happens. prepareNavigation is the only caller that passes true.
        // Without a held route the state is Loading, which changes nothing.
        viewModelScope.launch { handleRouteChangeEvent(navigationRouteUseCase.fetchNavigationState(), false) }

        // Only the latest guide point is kept in guidanceInfo.
        navigationRepository.guidanceInfoFlow
            .onEach { guidanceInfo = it }
            .launchIn(viewModelScope)

        navigationRepository.arrivalTimeTextFlow()
            .onEach { titleMutable.postValue(it) }
            .launchIn(viewModelScope)

        navigationRepository.currentSectionIndexFlow()
            .onEach { pageIndexMutable.postValue(it) }
            .launchIn(viewModelScope)

        navigationRepository.userLocationStateFlow
            .onEach { userLocationMarkerType = it }
            .launchIn(viewModelScope)

        // The marker icon is rebuilt only when the location state changes, using the current dress
        // icon set if there is one.
        navigationRepository.distinctUserLocationStateFlow()
            .onEach { mapController.setUserLocationMarker(createDefaultUserLocationMarkerType(it)) }
            .launchIn(viewModelScope)

        // The tab follows the floor index of the current route section.
        navigationRepository.routeSectionStateFlow()
            .onEach { selectedTabMutable.postValue(it.floorIndex) }
            .launchIn(viewModelScope)

        // On each value of these flows, a new handler bound to this ViewModel is created and
        // invoked with that value, and nothing is kept between values. Stop actions see every
        // section event, while arrival actions see only RouteSuccess results.
        navigationRepository.routeStateFlow.onEach { StartNavigationObserver(this@NavigationRouteViewModel, null).invoke(it, null) }.launchIn(viewModelScope)
        navigationRepository.sectionFlow.onEach { ObserveStopNavigationAction(this@NavigationRouteViewModel, null).invoke(it, null) }.launchIn(viewModelScope)
        navigationRepository.sectionFlow.filterIsInstance<GuidanceEvent.RouteResult.RouteSuccess>().onEach { ObserveArriveDestinationAction(this@NavigationRouteViewModel, null).invoke(it, null) }.launchIn(viewModelScope)
        navigationRepository.guidanceFlow.onEach { ObservePauseNavigationSuspendLambda(this@NavigationRouteViewModel, null).invoke(it, null) }.launchIn(viewModelScope)
        navigationRepository.stopFlow.onEach { ObserveResumeNavigationSuspendLambda(this@NavigationRouteViewModel, null).invoke(it, null) }.launchIn(viewModelScope)
        navigationSettingUseCase.ttsRepository.dataSource.locationFlow.onEach { ObservePlayNavigationVoiceSuspendLambda(this@NavigationRouteViewModel, null).invoke(it, null) }.launchIn(viewModelScope)
        // Each navigation status is passed to a fresh RouteCheckStateCollector bound to this
        // ViewModel.
        navigationStatus.onEach { RouteCheckStateCollector(this@NavigationRouteViewModel, null).invoke(it, null) }.launchIn(viewModelScope)

        // Entering the goal geofence removes it and prepares the next section's navigation. The
        // event LiveData keeps its last value, so a value from before this screen is skipped.
        geofencingUseCase.state.asFlow()
            .drop(if (geofencingUseCase.state.value != null) 1 else 0)
            .onEach {
                // The geofence is cleared first, so the same goal region cannot trigger the next
                // section's preparation again.
                geofencingUseCase.clearGeofence()
                // Launched in its own coroutine, so the geofence collector is not held while the
                // next navigation is prepared.
                viewModelScope.launch { PrepareNextNavigationCoroutine(this@NavigationRouteViewModel)(this) }
            }
            .launchIn(viewModelScope)

        // Started before fetchRouteResult, so the first route set of the search is already being
        // followed when it arrives.
        observeNavigationRouteResult()
        fetchRouteResult(input.condition)
    }

    /**
     * Each route set of a search whose sections all have a guidance route is applied (held, drawn
     * with the walk gradient setting). The search results are not replayed, so they are followed
     * from the start (off until the stored setting is read), not only once the setting is read.
     */
    fun observeNavigationRouteResult() {
        // The route sets of navigationRouteUseCase.routeFlow go through the search-complete map
        // and filter flows before they reach the gradient switch below.
        val routes = RouteSearchCompleteFilterFlow(RouteSearchCompleteMapFlow(navigationRouteUseCase.routeFlow))
        // When the gradient setting changes, flatMapLatest drops the inner flow that was running
        // and starts the one matching the new setting.
        mapSettingUseCase.walkRouteGradientEnabledFlow().stateIn(viewModelScope, SharingStarted.Eagerly, false)
            .flatMapLatest { enabled -> if (enabled) RouteResultTrueFlow(routes) else RouteResultFlow(routes) }
            .onEach { RouteResultObserver(this)(it) }
            .launchIn(viewModelScope)
    }

    /**
     * A train-route request in the input wins and returns at once. Otherwise the road traffic
     * layer is requested only for car searches that have the TRAFFIC_JAM condition set to true,
     * and only for members who are not on the free plan.
     */
    suspend fun showRoadTrafficLayerIfNeeded(parameterSet: NavigationRouteSearchCondition) {
        if (input.shouldShowTrainRouteLayer) {
            emitEvent(NavigationEvent.ChangeMapOverlayLayerAndUpdateCache(MapOverlayLayerType.TRAIN_ROUTE))
            return
        }

        val shouldDisplay = parameterSet.routeSearchParam.baseParameter.routeSearchMode == RouteSearchMode.CAR &&
                parameterSet.routeSearchParam.baseParameter.condition.carCondition[RouteFeature2.TRAFFIC_JAM] == true
        if (!shouldDisplay) {
            return
        }

        if (!memberStateUseCase.fetchMemberState().isFree()) {
            emitEvent(NavigationEvent.ChangeMapOverlayLayerAndUpdateCache(MapOverlayLayerType.ROAD_TRAFFIC))
        }
    }

    /**
     * Dispatches on the navigation state. Walk, public transport and indoor walk states start or
     * update the repository's navigation and scroll the pager to the route. Car and bicycle states
     * only emit an induction to the matching app. A location failure is reported. Any other state,
     * such as Loading, does nothing. With fastLocationFlag true, the states that start navigation
     * also show the start cut-in and zoom the map in.
     */
    suspend fun handleRouteChangeEvent(state: NavigationState, fastLocationFlag: Boolean) {
        when (state) {
            is NavigationState.WalkNavigation -> {
                navigationRepository.updateCurrentRoute(
                    navigationRouteParam = state.navigationRoutes,
                    targetRouteSection = state.routeSection,
                    currentLocation = state.currentLocation,
                    isStart = fastLocationFlag,
                )
                scrollToRoute(state.route)
                if (fastLocationFlag) {
                    emitShowCutInIfExistImage(DressNavigationCutInType.START)
                    moveMapToDefaultZoom()
                }
            }

            is NavigationState.CarStart -> {
                // The car-custom check uses the screen's input condition, not the possibly
                // re-resolved routeSearchCondition.
                val baseParameter = input.condition.routeSearchParam.baseParameter
                if (baseParameter.routeSearchMode == RouteSearchMode.CAR) {
                    val condition = baseParameter.condition
                    // If the car conditions count as custom for this member level, the caution
                    // dialog is shown and logged, and no drive induction is sent.
                    if (condition.createIsUseCarCustom(memberStateUseCase.fetchMemberState().isProOrAbove())) {
                        trackFirebaseEvent(FirebaseEvent.Event.RouteNavigationTapShownCarCustomCautionDialog)
                        emitEvent(NavigationEvent.CarCustomCautionShown)
                        return
                    }
                }
                // Only the car sections of the current parameter go into the drive link. This
                // needs a search result to have arrived first.
                val sections = currentRouteSearchParameter.routeSectionBuildParams
                    .filterIsInstance<SearchSection.CarSearchSection>()
                val isFree = memberStateUseCase.fetchMemberState().isFree()
                emitEvent(NavigationEvent.ShowDriveAppInduction(DriveLink(sections, isFree)))
            }

            is NavigationState.BicycleStart -> {
                // Only the bicycle sections of the current parameter go into the bicycle link.
                val sections = currentRouteSearchParameter.routeSectionBuildParams
                    .filterIsInstance<SearchSection.BicycleSearchSection>()
                emitEvent(NavigationEvent.ShowBicycleAppInduction(BicycleLink(sections)))
            }

            is NavigationState.PublicTransportStart -> {
                // The section is selected in the repository before navigation to its arrival spot
                // starts.
                navigationRepository.selectRouteSection(state.route.routeSection)
                navigationRepository.startNavigation(
                    NavigationStartTarget.Spot(state.publicTransportSection.arrivalRouteSpot),
                    fastLocationFlag,
                )
                // A goal geofence is set only when the arrival spot's first spot has a location.
                // Without one, no geofence is set, and the geofence-driven preparation of the next
                // section does not happen.
                val location = state.publicTransportSection.arrivalRouteSpot.firstSpot?.location
                if (location != null) {
                    updateGeofenceLocation(location)
                }
                scrollToRoute(state.route)
                if (fastLocationFlag) {
                    emitShowCutInIfExistImage(DressNavigationCutInType.START)
                    moveMapToDefaultZoom()
                }
            }

            is NavigationState.WalkIndoorStart -> {
                navigationRepository.startNavigation(NavigationStartTarget.Point(state.routeFloor), fastLocationFlag)
                scrollToRoute(state.route)
                if (fastLocationFlag) {
                    emitShowCutInIfExistImage(DressNavigationCutInType.START)
                    moveMapToDefaultZoom()
                }
            }

            is NavigationState.CurrentLocationFailure -> {
                emitEvent(NavigationEvent.PrepareNavigationFailed(state))
            }

            else -> {}
        }
    }

    /**
     * With false, buildings and landmarks are always shown. With true, they follow the stored
     * building-shade and landmark settings.
     */
    suspend fun updateTrafficVisibility(visible: Boolean) {
        if (!visible) {
            mapController.setBuildingsVisible(true)
            mapController.setLandmarkVisible(true)
            return
        }

        mapController.setBuildingsVisible(mapSettingUseCase.loadBuildingShadeVisible())
        mapController.setLandmarkVisible(mapSettingUseCase.loadLandmarkVisible())
    }

    fun createPoiDetailInput(
        poi: BasePoi,
        sydaTraShopId: String? = null,
        customerSummary: SydaTraCustomerSummary? = null,
        couponList: List<*>? = null,
    ): PoiDetailInputArg {
        // Route display info is attached only while a floor is selected. It carries whether the
        // search mode is walk, and selectedPosition.
        val isFloorSelected = selectedFloorState.value != null
        val via = input.condition.routeSearchParam.baseParameter.via
        // A null via list counts as zero, so a search with no via points yields AddVia(0).
        val viaCount = (via ?: emptyList()).size
        val routeSpotAddParameter = if (isFloorSelected) {
            NavigationRouteDisplayInfo(
                input.condition.routeSearchParam.baseParameter.routeSearchMode == RouteSearchMode.WALK,
                selectedPosition,
            )
        } else {
            null
        }
        // PoiArg has no place for the shop id or the coupons; the customer summary is carried.
        return PoiDetailInputArg.PoiArg(
            poi, PoiSearchType.PoiSearch(R.id.route_summary_pager_fragment), null, false, false,
            null, null, null, null, null, null, null, true,
            RouteAction.AddVia(viaCount), routeSpotAddParameter, true,
            MapSearchResultType.ROUTE_RESULT, null, customerSummary, null,
        )
    }

    override fun onCleared() {
        // The route session is released, the POI detail cache is emptied and this screen's tagged
        // search is cancelled. Then the stored building and landmark settings are re-applied
        // before returning.
        routeSessionManager.release()
        poiDetailUseCase.cache.clearCache()
        routeSearchRepository.cancelRouteSearch(routeSearchTag)
        runBlocking {
            updateTrafficVisibility(visible = true)
        }
    }

    internal suspend fun createDefaultUserLocationMarkerType(locationState: DirectionState): DirectionIcon {
        // When the current dress has no user-location icon set, the default icon is used with the
        // same direction state.
        val userLocationIconSet = dressResourceUseCase.loadCurrentDressUserLocationIconSet()

        return if (userLocationIconSet != null) {
            DirectionIcon.CustomDirectionIcon(
                userLocationIconSet.normal,
                userLocationIconSet.disabled,
                locationState,
            )
        } else {
            DirectionIcon.DefaultDirectionIcon(
                locationState,
            )
        }
    }

    /**
     * Starts the tagged search and, separately, follows its responses on the dispatcher. Each call
     * adds one more response collector. Every response, success or failure, is passed to
     * updateRouteResponse.
     */
    fun fetchRouteResult(parameterSet: NavigationRouteSearchCondition) {
        viewModelScope.launch {
            routeSearchRepository.ensureRouteSearch(parameterSet.routeSearchParam, routeSearchTag)
        }

        routeSearchRepository.observeRouteResponse(parameterSet.routeSearchParam)
            .onEach { result ->
                if (result is CallResult.Success) {
                    // A routeIndex outside the route list appends nothing. Otherwise a new list is
                    // assigned, so the StateFlow emits it.
                    result.data.routes.getOrNull(parameterSet.routeIndex)?.let { routeSearchEvents.value = routeSearchEvents.value + it }
                }
                navigationRouteUseCase.updateRouteResponse(parameterSet, result)
            }
            .flowOn(dispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * 選択中のルートを地図に表示する
     */
    fun focusSelectedRoute(route: NavigationRoute?) {
        // Without a route, this falls back to the first section of the held route. If there is
        // none, nothing is focused.
        if (route != null) {
            // A given route is focused through its section, with entrance locations included.
            displayRouteSection(route.routeSection, true)
        } else {
            // The fallback focuses without entrances.
            val firstRoute = navigationRepository.route?.sections?.firstOrNull()
            if (firstRoute != null) {
                mapRouteUseCase.focusRegion(listOf(firstRoute), null, false)
            }
        }
    }

    fun displayRouteSection(section: NTRouteSection, withEntrance: Boolean) {
        // A section with no matching route in the repository focuses nothing.
        val route = navigationRepository.findRoute(section) ?: return
        val entranceLocations = if (withEntrance) spotEntranceInfo?.locations else null
        mapRouteUseCase.focusRegion(listOf(route), entranceLocations, true)
    }

    /**
     * Focuses the map on a guide point of the section list. At a floor change, isAfterPoint picks
     * the route floor that starts at the point instead of the one that ends there; a point on no
     * route floor only scrolls the map to it.
     */
    fun selectGuidePoint(
        point: GuidePointFromInfo,
        routeResult: NTNvRouteResult?,
        guidanceResult: NTNvGuidanceResult?,
        isAfterPoint: Boolean,
    ) {
        // A guide point without a location does nothing.
        val location = point.location ?: return
        // The floors are checked in index order and the first match wins. For example, with
        // isAfterPoint true, a point at floor 1's start location picks floor 1 even if floor 0
        // ends at the same location. No route result, or zero floors, gives null.
        val floor = routeResult?.let { result ->
            (0 until result.floorCount).map { result.getFloorInfo(it) }
                .firstOrNull { if (isAfterPoint) it.startLocation == location else it.endLocation == location }
        }
        if (floor != null) {
            mapRouteUseCase.focusIndoorDetail(floor, location)
        } else {
            mapController.scrollToLocation(location, true)
        }
    }

    /**
     * The section list's arrival rows: the sheet pager moves on to the next section's page.
     */
    fun emitNoticeEvent() {
        emitEvent(NavigationEvent.Refresh)
    }

    fun prepareNavigation() {
        // The old goal geofence is cleared before the state is fetched. A public transport start
        // sets a new one.
        geofencingUseCase.clearGeofence()
        viewModelScope.launch {
            val state = navigationRouteUseCase.fetchNavigationState()
            // This is the call that passes fastLocationFlag true, so the start cut-in and zoom
            // happen here.
            handleRouteChangeEvent(state, true)
        }
    }

    fun scrollToRoute(route: NavigationRoute) {
        // The position is the index of the route within the latest navigationRoutes, not its key.
        // Without a match, or before draveTiaSections has a value, no scroll is sent.
        val position = draveTiaSections.replayCache.firstOrNull()
            ?.navigationRoutes
            ?.indexOfValue(route)
            ?: -1
        if (position >= 0) {
            emitEvent(NavigationEvent.PageScrollTo(position))
        }
    }

    fun updateGeofenceLocation(location: NTGeoLocation) {
        // Clearing first leaves at most one goal location registered.
        geofencingUseCase.clearGeofence()
        geofencingUseCase.updateLocation(location.latitude, location.longitude)
    }

    fun setProgressVisible(visible: Boolean) {
        // The LiveData is set at once, while the building and landmark update is launched.
        progressVisibleMutable.value = visible
        viewModelScope.launch {
            updateTrafficVisibility(visible = visible)
        }
    }

    /**
     * Does nothing while positioning is simulated (demo mode). It only zooms in: below ZOOM_12 the camera moves to that
     * scale, and a closer zoom is kept.
     */
    fun moveMapToDefaultZoom() {
        if (navigationRepository.positioningSource.isEnabled) {
            return
        }

        // Markers are cleared even when the zoom is already close enough.
        mapController.clearMarkers()

        // 必要なズーム未満の場合にのみズームを変更する
        val zoom = ZoomLevel.ZOOM_12.level
        if (mapState.zoom < zoom) {
            mapController.setZoomLevel(zoom)
        }
    }

    fun selectFloor(index: Int, floorInfo: NTRouteFloorInfo?) {
        // The index is not read. The floor is applied once, when selectedFloorState first holds a
        // non-null value, and only if floorInfo has floor data.
        selectedFloorState.filterNotNull()
            .take(1)
            .onEach { floorInfo?.floorData?.let { mapRouteUseCase.mapView.setFloor(it) } }
            .launchIn(viewModelScope)
    }

    fun startRouteReSearchFromCurrentLocation() {
        // Posted, so the button hides on the next main-thread frame rather than immediately.
        _isReSearchButtonVisible.postValue(false)
        reSearchLoadingState.showLoading(null)
        viewModelScope.launch {
            runCatching {
                // A location failure is thrown, so onFailure handles it the same way as the other
                // errors in this block.
                val currentLocation = when (val result = positioningUseCase.fetchCurrentLocation()) {
                    is CallResult.Success -> result.data
                    is CallResult.Failure -> throw result.exception
                }

                val routeSections = currentRouteSearchParameter.routeSectionBuildParams
                // An empty section list throws here. That lands in onFailure, which sends no event
                // but shows the button again.
                val firstSection = routeSections.first()
                // This spot object is changed in place, renamed to a fixed label and given the
                // fetched location, before copyWithTime copies it into the new first section.
                val spot = firstSection.departureRouteSpot
                spot.sourceName = "リルートした地点"
                spot.setSpotList(listOf(NTRouteSpotLocation(currentLocation)))
                val newSections = buildList {
                    // Only the first section gets the current time. For example, sections [A, B,
                    // C] become [A with now, B, C].
                    add(firstSection.copyWithTime(ZonedDateTime.now()))
                    val size = routeSections.size
                    if (size > 1) {
                        addAll(routeSections.subList(1, size))
                    }
                }
                // The route id is kept, and only the section list changes.
                currentRouteSearchParameter = NavigationRouteSearchParameter(
                    newSections,
                    currentRouteSearchParameter.routeId,
                )
                // Markers and drawn routes are cleared before the new search draws its own.
                mapMarkerUseCase.clearMarkers()
                mapRouteUseCase.clearRoutes()
                // The toll setting is read from routeSearchCondition's car conditions. It is null
                // when no TOLL_ROAD entry exists.
                navigationRouteUseCase.searchRoute(
                    currentRouteSearchParameter,
                    routeFilter,
                    routeSearchCondition.routeSearchParam.baseParameter.condition
                        .carCondition[RouteFeature2.TOLL_ROAD],
                )
            }.onFailure { failure ->
                if (failure is FailureException) {
                    // Only a FailureException is reported to the screen. It is emitted directly,
                    // since this code already runs in a coroutine.
                    eventChannel.emit(
                        NavigationEvent.PrepareNavigationFailed(NavigationState.CurrentLocationFailure(failure))
                    )
                }
                // On any failure, the button comes back and the loading view is hidden. On
                // success, neither happens here.
                _isReSearchButtonVisible.postValue(true)
                reSearchLoadingState.hide()
            }
        }
    }

    /**
     * index is a key into draveTiaSectionDataSets. A missing key or missing arrival time leaves the map
     * time unchanged.
     */
    fun updateMapTimeForSection(index: Int) {
        // The keys match toIntKeyedMap of the summary's section sets.
        val time = draveTiaSections.replayCache.firstOrNull()
            ?.draveTiaSectionDataSets
            ?.get(index)
            ?.departure
            ?.arrivalTime
        if (time != null) {
            mapController.setDateTime(time)
        }
    }

    /**
     * Re-resolves the departure, arrival and via spots of routeSearchCondition against a freshly
     * fetched location, stores the result and starts a new search with it.
     */
    fun updateCurrentLocationParameter() {
        reSearchLoadingState.showLoading(null)
        viewModelScope.launch {
            val result = positioningUseCase.fetchCurrentLocation()
            if (result is CallResult.Success) {
                val location = result.data
                val baseParameter = routeSearchCondition.routeSearchParam.baseParameter
                val departure = baseParameter.departure.withCurrentLocation(location)
                val arrival = baseParameter.arrival.withCurrentLocation(location)
                // A null via list stays null.
                val via = baseParameter.via?.map { it.withCurrentLocation(location) }
                val normal = baseParameter.copy(
                    departure = departure,
                    arrival = arrival,
                    via = via,
                )
                val condition = routeSearchCondition
                routeSearchCondition = condition.copy(
                    routeSearchParam = condition.routeSearchParam.copy(baseParameter = normal),
                )
                // This starts another tagged search and another response collector for the new
                // parameters.
                fetchRouteResult(routeSearchCondition)
            } else if (result is CallResult.Failure) {
                val exception = result.exception
                // Only a FailureException is reported. The loading view is hidden for any failure.
                if (exception is FailureException) {
                    emitEvent(NavigationEvent.PrepareNavigationFailed(NavigationState.CurrentLocationFailure(exception)))
                }
                reSearchLoadingState.hide()
            }
        }
    }

    /**
     * eventChannel has no replay, so an event emitted with no collector is dropped. Launching keeps
     * callers non-suspending.
     */
    fun emitEvent(event: NavigationEvent) {
        // Each event gets its own coroutine, so events emitted in quick succession are not
        // guaranteed to reach the screen in call order.
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    fun emitShowCutInIfExistImage(type: DressNavigationCutInType) {
        viewModelScope.launch {
            // The dialog event is sent only when the dress has a cut-in image for this type.
            if (dressResourceUseCase.loadHasNavigationCutInImage(cutInType = type)) {
                emitEvent(NavigationEvent.ShowCutInDialog(type))
            }
        }
    }

    fun stopNavigation() {
        // Stopping is left to whoever collects Done.
        emitEvent(NavigationEvent.Done)
    }

    fun trackFirebaseEvent(event: FirebaseEvent.Event) {
        // Logging runs in viewModelScope, so a log requested while the ViewModel is being cleared
        // may not happen.
        viewModelScope.launch {
            analyticsUseCase.logFirebaseEvent(event)
        }
    }

    sealed interface NavigationEvent {
        object Reset : NavigationEvent

        object Back : NavigationEvent

        /**
         * Sent when a location fetch fails, whether from a navigation state or from either
         * current-location re-search.
         */
        data class PrepareNavigationFailed(val failure: NavigationState.CurrentLocationFailure) : NavigationEvent

        data class ShowDriveAppInduction(@JvmField val driveRouteSearch: DriveLink) : NavigationEvent

        object CarCustomCautionShown : NavigationEvent

        data class ShowBicycleAppInduction(@JvmField val bicycleRouteSearch: BicycleLink) : NavigationEvent

        object Done : NavigationEvent

        object Restart : NavigationEvent

        object Close : NavigationEvent

        object Open : NavigationEvent

        object Refresh : NavigationEvent

        /**
         * The position is an index into the latest draveTiaSections navigationRoutes, computed by
         * scrollToRoute.
         */
        data class PageScrollTo(val position: Int) : NavigationEvent

        object Dismiss : NavigationEvent

        data class ShowCutInDialog(val cutInType: DressNavigationCutInType) : NavigationEvent

        data class ShowSnackbar(val message: SnackbarMessage) : NavigationEvent

        object Reload : NavigationEvent

        object Cancel : NavigationEvent

        data class ShowBackToTopMenu(val topNavIdRes: Int) : NavigationEvent

        /**
         * Sent with TRAIN_ROUTE or ROAD_TRAFFIC by showRoadTrafficLayerIfNeeded.
         */
        data class ChangeMapOverlayLayerAndUpdateCache(val layerType: MapOverlayLayerType) : NavigationEvent

        /**
         * The legend needs both a walk section and the gradient setting. The switch needs only a
         * walk section.
         */
        data class UpdateWalkGradientMapPartsVisible(
            val isLegendVisible: Boolean,
            val isSwitchVisible: Boolean,
        ) : NavigationEvent

        data class ShowPoiDetail(val input: PoiDetailInputArg) : NavigationEvent
    }

    interface Factory : ViewModelCreator<NavigationRouteViewModel, NavigationRouteInputArg>

    /**
     * Bundles the four combined inputs of the walk-gradient collector in init. Only hasWalkSection
     * and enabledWalkRouteGradient are read there.
     */
    data class WalkGradientLegendParams(
        val zoomIndex: Float,
        val hasWalkSection: Boolean,
        val layerType: MapOverlayLayerType?,
        val enabledWalkRouteGradient: Boolean,
    )

    /**
     * The assisted factory creates this ViewModel with a NavigationRouteInputArg.
     */
    companion object : AssistedViewModelFactory<Factory, NavigationRouteInputArg> {

        /**
         * Copies a map into a SparseArrayCompat keyed by each key's Int value. Keys must be
         * Numbers, or the cast throws. Non-integer numbers are truncated, for example 2.7 becomes
         * key 2, and keys that collide keep the later value.
         */
        fun <V> toIntKeyedMap(map: Map<*, V>): SparseArrayCompat<V> {
            val result = SparseArrayCompat<V>(map.size)
            for (entry in map.entries) {
                result.put((entry.key as Number).toInt(), entry.value)
            }
            return result
        }
    }
}
