package navigation3

import com.sysazo.components.navi.navigation.GuideStatusHolder
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.search.NTBicycleSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.PublicTransportSection
import com.sysazo.components.routesearch.search.NTWalkSection
import com.sysazo.local.sysazo.domainmodel.unit.Distance
import app.guide.state.GuidePointSet
import app.guidance.MatchState
import app.guidance.RouteRequest
import app.guidance.SettingsRepository
import app.settings.AudioSetting
import app.settings.FlagSetting
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionSpotMultipleEntranceInfo
import guidance3.RouteGuidePoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import navi.guidance.DirectionState
import navi.guidance.GuidanceEvent
import navi.guidance.NavigationRoute
import navi.guidance.NavigationRoutes
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import image.Toggleable

class NavigationRepository(
    coroutineScope: CoroutineScope,
    val navigationDataSource: NavigationApiSource,
    val positioningSource: Toggleable,
    dispatcher: CoroutineDispatcher,
) {
    val guidanceStatusFlow = navigationDataSource.routeStatus

    val routeStateFlow = navigationDataSource.routeProgress

    val sectionFlow = navigationDataSource.routeSummary

    val stopFlow = navigationDataSource.routeSections

    val rerouteFlow = navigationDataSource.routeEvents

    val guidanceFlow = navigationDataSource.routeGuidance

    var route: NavigationRoutes? = null

    var routeSection: NTRouteSection? = null

    val navigationStateFlow = navigationDataSource.navigationState

    /**
     * Built over rerouteFlow, and every element must be a GuidanceEvent.UpdateGuide, because
     * GuidanceFlow casts each one without checking.
     */
    val guidanceStateFlow: Flow<GuidePointSet> = GuidanceFlow(
        navigationDataSource.routeEvents.onEach { updateGuide ->
            val guidanceInfo = updateGuide.guidanceInfo
            if (updateGuide.status == GuideStatusHolder.GuideStatus.GUIDE_STATUS_START) {
                val guidePoint = guidanceInfo.guidePointAt(guidanceInfo.estimateGuidePointIndex())
                    ?: return@onEach
                Distance.constructor_impl(guidePoint.distanceFromCurrentLocation)
            }
        },
        this,
    )

    val routeSharedFlow = MutableSharedFlow<NavigationRoutes>()

    val routeStateFlowCollector: SharedFlow<NavigationRoutes> = routeSharedFlow.asSharedFlow()

    /**
     * Position validity maps to LockedState or HiddenState; distinctUntilChanged passes only
     * changes, so a run of valid updates yields a single LockedState.
     */
    val navigationStateFlowState: Flow<DirectionState> = StatusFlow(guidanceStateFlow).distinctUntilChanged()

    /** The route match state reported by the guidance engine. */
    val navigationStatus: SharedFlow<MatchState> = guidanceStatusFlow

    /** The section now guided, from each route update; null until a section is selected. */
    val guidanceRoute: Flow<NavigationRoute?> = routeStateFlowCollector.map { it.currentRoute }

    val guidanceTextFlow: Flow<String> = guidanceStateFlow.map { it.currentNaturalGuideText }

    /** Metres left to the goal. */
    val remainingDistanceFlow: Flow<Int> = guidanceStateFlow.map { it.distanceToGoalInMeter }

    /** Each guide point update; distanceToNextInMeter is the distance to the next step. */
    val guidanceProgress: Flow<GuidePointSet> = guidanceStateFlow

    val spotEntranceInfoFlow: Flow<RouteSectionSpotMultipleEntranceInfo?> =
        routeStateFlowCollector.map { it.multiEntrance }

    val guidanceInfoFlow: Flow<RouteGuidePoint> = navigationDataSource.routeEvents.map { it.guidanceInfo }

    /** The user location marker state, derived from position validity. */
    val userLocationStateFlow: Flow<DirectionState> = navigationStateFlowState

    fun distinctUserLocationStateFlow(): Flow<DirectionState> = userLocationStateFlow.distinctUntilChanged()

    /** The forecast goal time as hours and minutes; updates without a forecast are skipped. */
    fun arrivalTimeTextFlow(): Flow<String> =
        guidanceStateFlow.mapNotNull { it.forecastGoalTime?.format(ARRIVAL_TIME_FORMAT) }

    /** Index of the current section in the route's sections; -1 when none is current. */
    fun currentSectionIndexFlow(): Flow<Int> =
        routeStateFlowCollector.map { it.sections.indexOf(it.currentRoute) }

    /** Successful floor changes of the indoor route. */
    fun routeSectionStateFlow(): Flow<GuidanceEvent.FloorIndexResult.FloorIndexSuccess> =
        navigationDataSource.routeSections.filterIsInstance()

    /** The section of the held route that was built from section; null without a route. */
    fun findRoute(section: NTRouteSection): NavigationRoute? = route?.findBySection(section)

    fun selectRouteSection(section: NTRouteSection) {
        route?.selectSection(section)
        routeSection = section
    }

    /**
     * Holds navigationRouteParam as the route, selects targetRouteSection in it, emits it to the
     * route collectors and hands the selected section's guidance route to the navigation api, as
     * startNavigation does; isStart (true only right after the navigation was prepared) is the
     * request's delay flag. currentLocation is where the walk was judged from; the api takes none.
     */
    suspend fun updateCurrentRoute(
        navigationRouteParam: NavigationRoutes,
        targetRouteSection: NTRouteSection,
        currentLocation: NTGeoLocation,
        isStart: Boolean,
    ) {
        route = navigationRouteParam
        navigationRouteParam.selectSection(targetRouteSection)
        routeSection = targetRouteSection
        routeSharedFlow.emit(navigationRouteParam)
        val current = navigationRouteParam.currentRoute ?: return
        current.guidanceRoute?.let { navigationDataSource.setRouteRequest(RouteRequest(it, -1), isStart) }
    }

    /** The user's auto-reroute switch; on until the navigation settings say otherwise. */
    private var autoRerouteEnabled = true

    fun setAutoRerouteEnabled(enabled: Boolean) {
        autoRerouteEnabled = enabled
    }

    /**
     * True only while auto-reroute is on and the section at sectionIndex has a guidance route that
     * allows a reroute.
     */
    fun canReroute(sectionIndex: Int): Boolean =
        autoRerouteEnabled && route?.sections?.getOrNull(sectionIndex)?.guidanceRoute?.isAllowReroute ?: false

    /** Forgets the route and the selected section. */
    fun clear() {
        route = null
        routeSection = null
    }

    /** Voice guidance on sets the current navigation audio volume to 1, off to 0. */
    fun setVoiceGuidanceEnabled(enabled: Boolean) {
        val audioSetting = SettingsRepository.getInstance().getSetting(AudioSetting::class.java)
        audioSetting.volume = if (enabled) 1.0F else 0.0F
        navigationDataSource.setNavigationConfig(audioSetting)
    }

    /** Vibration on or off is the positioning handler's vibration flag. */
    fun setVibrationEnabled(enabled: Boolean) {
        val flagSetting = SettingsRepository.getInstance().getSetting(FlagSetting::class.java)
        flagSetting.enableVibration = enabled
        SettingsRepository.getInstance().applySetting(flagSetting)
    }

    init {
        // Every RouteSuccess on the section flow clears route, and GuidanceFlow then reports
        // no current section until route is set again.
        StopFlow(navigationDataSource.routeSummary)
            .onEach { route = null }
            .flowOn(dispatcher)
            .launchIn(coroutineScope)

        val rerouteSuccessHandler = RerouteSuccessHandler(this)
        // RerouteFlow passes only RouteChanged events, so this cast cannot fail.
        RerouteFlow(navigationDataSource.arrivalState)
            .onEach { rerouteSuccessHandler(it as GuidanceEvent.RouteChangeResult.RouteChanged) }
            .flowOn(dispatcher)
            .launchIn(coroutineScope)
    }

    private class GuidanceFlow(
        private val flow: Flow<Any>,
        private val repository: NavigationRepository,
    ) : Flow<GuidePointSet> {

        override suspend fun collect(collector: FlowCollector<GuidePointSet>) =
            flow.collect(
                FlowCollector {
                    // Any other element type throws ClassCastException and ends the collection.
                    val updateGuide = it as GuidanceEvent.UpdateGuide
                    val guidanceInfo = updateGuide.guidanceInfo
                    val positionData = updateGuide.positionData

                    val guidePoint = guidanceInfo.guidePointAt(
                        guidanceInfo.currentGuidePointIndex
                    )
                    // -1 means there is no guide point at the current index.
                    val distance = guidePoint?.distanceFromCurrentLocation ?: -1
                    val estimateGuidePoint = guidanceInfo.guidePointAt(guidanceInfo.estimateGuidePointIndex())
                    // Null when there is no estimate point. For example, a forecastPassTime of 90
                    // gives now plus 1 minute 30 seconds.
                    val estimateGuidePointExpectedTime =
                        estimateGuidePoint?.let {
                            LocalDateTime.now().plusSeconds(
                                it.forecastPassTime.toLong()
                            )
                        }
                    val currentGuidePointIndex = guidanceInfo.currentGuidePointIndex
                    val routeIndex = guidanceInfo.routeIndex
                    val text = guidanceInfo.guidanceText ?: ""
                    val estimateGuidePointDistance =
                        guidanceInfo.guidePointAt(guidanceInfo.estimateGuidePointIndex())?.distanceFromCurrentLocation ?: -1
                    // Null while no route is held; the section type and floor end are then
                    // unknown.
                    val navigationRoutes = repository.route
                    val currentSection = navigationRoutes?.currentRoute
                    val currentSectionType = repository.sectionType(currentSection?.routeSection)

                    val guidePointFromInfo = guidePoint?.guidePoint
                    val currentGuidanceRoute = navigationRoutes?.currentRoute
                    // True only before the last floor, when the current point is that floor's end
                    // point. For example, floorCount 3 allows routeIndex 0 or 1, never 2.
                    val lastPointCurrentFloor = if (currentGuidanceRoute != null) {
                        routeIndex < currentGuidanceRoute.floorCount - 1 &&
                            currentGuidanceRoute.guidanceResult?.getEndGpIndexOfFloor(routeIndex) == currentGuidePointIndex
                    } else {
                        false
                    }

                    val sourceType = positionData.source.sourceType
                    val isPositionValid = positionData.source.isPositionValid

                    collector.emit(
                        // GuidePointSet is Java: positional, in its constructor's order. Its last
                        // two fields are named moveDirection and isReverseRunning there.
                        GuidePointSet(
                            guidePointFromInfo,
                            estimateGuidePointDistance,
                            estimateGuidePointExpectedTime,
                            text,
                            routeIndex,
                            lastPointCurrentFloor,
                            currentGuidePointIndex,
                            currentSectionType,
                            distance,
                            sourceType.toFloat(),
                            isPositionValid
                        )
                    )
                }
            )
    }

    private class StatusFlow(
        private val flow: Flow<GuidePointSet>,
    ) : Flow<DirectionState> {

        override suspend fun collect(collector: FlowCollector<DirectionState>) =
            flow.collect(
                FlowCollector {
                    collector.emit(
                        if (it.isReverseRunning) {
                            DirectionState.LockedState.INSTANCE
                        } else {
                            DirectionState.HiddenState.INSTANCE
                        }
                    )
                }
            )
    }

    /**
     * Returns false when route is null. When the current section is not in the list, indexOf gives
     * -1, so only i == -1 returns true.
     */
    fun isCurrentRouteSection(i: Int): Boolean = route.let { movableNavigationRoute ->
        movableNavigationRoute?.let { navigationRoutes ->
            navigationRoutes.getRouteSections().indexOf(navigationRoutes.currentRoute?.routeSection) == i
        } ?: false
    }

    /**
     * Walk is 5, bicycle is 6, and transport is 1 to 4 by transportKind ordinal. Anything else,
     * including null, is 0.
     */
    fun sectionType(section: NTRouteSection?): Int {
        return when (section) {
            !is NTWalkSection -> {
                when (section) {
                    !is NTBicycleSection -> {
                        when (section) {
                            is PublicTransportSection -> {
                                // Codes follow the enum's declaration order, so reordering
                                // transportKind values changes them. Ordinals above 3 throw.
                                when (section.transportKind.ordinal) {
                                    0 -> 1
                                    1 -> 2
                                    2 -> 3
                                    3 -> 4
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            else -> 0
                        }
                    }
                    else -> 6
                }
            }
            else -> 5
        }
    }

    fun stop() {
        navigationDataSource.stopNavigation()
    }

    companion object {
        private val ARRIVAL_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
    }
}
