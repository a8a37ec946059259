/*
 * Backs a map bottom sheet's layer picker. It turns the map state's base and overlay layer flows,
 * plus membership state, into one MarkerIconStyle per layer type, and each style's click handler
 * emits a LayerEvent on layerEvents. It also keeps a weather summary for the map center. Weather
 * is fetched once at construction and again each time the center settles after moving, driven by
 * two jobs in init that restart each other. A separate flow decides whether the layer-selection
 * induction is visible.
 */
package com.sysazo.local.sysazo.route.ui.maptop.sheet.layer

import usecase.AnalyticsEventUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import appeal.AppealType
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherForecast
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg
import app.versioned.DelegateHolder
import app.navigation.page.ShownFeature
import induction.Induction
import viewmodel.init.MultiAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.map.control.MarkerIconStyle
import app.combine.debounce
import app.combine.MapBaseLayerResources
import app.combine.MapOverlayLayerResources
import app.map2.MapHost
import app.map2.MapSettingUseCase
import app.usecase.MemberStateUseCase
import app.result.CallResult
import app.traffic.repository.MapDataRepository
import app.ui.RouteUiHelpers
import app.adapter.HttpClientAdapter
import app.route.mapsheet.MapTopBottomSheetWeatherUiModel
import app.util.findWeeklyWeather
import java.util.EnumMap

class MapTopBottomSheetLayerViewModel(
    private val mapUseCase: MapHost,
    private val weatherRepository: HttpClientAdapter,
    member: MemberStateUseCase,
    dataSource: DelegateHolder,
    mapSettingUseCase: MapSettingUseCase,
    internal val inductionController: MultiAdapter,
    private val analyticsEventUseCase: AnalyticsEventUseCase
) : ViewModel() {

    /**
     * One-shot commands for the screen. ShowMapOverlayLayerInThisScreen carries null when the
     * tapped overlay is already selected, so the tap clears it rather than reselecting it.
     */
    sealed interface LayerEvent {
        data class ShowBaseLayer(val layerType: MapBaseLayerType) : LayerEvent
        data class ShowMapOverlayLayerInAnotherScreen(val input: MapLayerInputArg) : LayerEvent
        data class ShowMapOverlayLayerInThisScreen(val layerType: MapOverlayLayerType?) : LayerEvent
        object ShowNothing : LayerEvent
        data class ShowInduction(val pageType: ShownFeature) : LayerEvent
        object DismissInduction : LayerEvent
        object ShowLayerSettings : LayerEvent
    }

    /**
     * Has no replay, so an event emitted while nothing is collecting is lost rather than delivered
     * later.
     */
    private val _layerEvents = MutableSharedFlow<LayerEvent>()
    val layerEvents = _layerEvents

    /**
     * Evaluated once at construction. The cast throws ClassCastException if the delegate is not a
     * MapDataRepository.
     */
    val illuminationLayerEnabled =
        (dataSource.delegate as MapDataRepository).isValid(AppealType.SHOW_ILLUMINATION_MAP_LAYER)
    val cherryBlossomLayerEnabled =
        (dataSource.delegate as MapDataRepository).isValid(AppealType.SHOW_CHERRY_BLOSSOM_MAP_LAYER)

    private val baseLayerType = mapUseCase.getMapState().baseLayer

    /**
     * Rebuilds the whole map on every base layer emission. With layer A selected, A's handler does
     * nothing, and tapping B switches the map to B.
     */
    val baseLayerMap = baseLayerType.map { selectedType ->
        val map = EnumMap<MapBaseLayerType, MarkerIconStyle>(MapBaseLayerType::class.java)
        for (type in MapBaseLayerType.values()) {
            val isSelected = type == selectedType
            map[type] = MarkerIconStyle(
                MapBaseLayerResources.getBaseLayerIcon(type),
                MapBaseLayerResources.getBaseLayerLabel(type),
                isSelected,
                false
            ) {
                if (!isSelected) {
                    // setBaseLayer runs before the ShowBaseLayer event is emitted, inside the same
                    // coroutine.
                    viewModelScope.launch {
                        mapUseCase.mapController.setBaseLayer(type)
                        _layerEvents.emit(LayerEvent.ShowBaseLayer(type))
                    }
                }
            }
        }
        map
    }.asLiveData(viewModelScope.coroutineContext)

    private val overlayLayerType = mapUseCase.getMapState().overlayLayer

    /**
     * Emits only after all three flows have produced a value, then again whenever any one of them
     * changes.
     */
    val overlayLayerMap = combine(
        overlayLayerType,
        member.getMemberStateFlow(),
        member.getCanUseFlow()
    ) { selectedType, membershipPlan, canUse ->
        val map = EnumMap<MapOverlayLayerType, MarkerIconStyle>(MapOverlayLayerType::class.java)
        for (type in MapOverlayLayerType.values()) {
            val isSelected = type == selectedType
            // Availability depends on the member's plan. The badge instead asks whether a non-pro
            // plan could select the layer, so a pro-only layer shows the badge whenever canUse is
            // true, even for a pro member who can open it.
            val isAvailable =
                MapOverlayLayerResources.isSelectable(type, membershipPlan.isProOrAbove())
            // Badge for layers that need a paid plan
            val showsPaidBadge = !MapOverlayLayerResources.isSelectable(type, false) && canUse
            map[type] = MarkerIconStyle(
                MapOverlayLayerResources.getOverlayIcon(type),
                MapOverlayLayerResources.getOverlayLabel(type),
                isSelected,
                showsPaidBadge
            ) {
                // An available weather layer opens in another screen, and any other available
                // layer toggles in place. An unavailable layer shows an induction: STANDARD_TO_PRO
                // for standard plans, TRAFFIC_INFO for any other plan.
                val event = if (isAvailable) {
                    if (MapOverlayLayerResources.isWeatherLayer(type)) {
                        LayerEvent.ShowMapOverlayLayerInAnotherScreen(
                            MapLayerInputArg(type, baseLayerType.value)
                        )
                    } else {
                        LayerEvent.ShowMapOverlayLayerInThisScreen(if (isSelected) null else type)
                    }
                } else {
                    LayerEvent.ShowInduction(
                        if (membershipPlan.isStandard()) ShownFeature.STANDARD_TO_PRO else ShownFeature.TRAFFIC_INFO
                    )
                }
                emitEvent(event)
                // Analytics are logged only for available layers. emitEvent only launches the
                // emission, so this can run before the event is collected.
                if (isAvailable) {
                    trackEvent(
                        FirebaseEvent.Event.MapTopBottomSheetTapLayer.OverlayLayer(
                            MapOverlayLayerResources.getOverlayLabel(type)
                        )
                    )
                }
            }
        }
        map
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts as null so the UI shows no weather until the first successful fetch.
     */
    private val _weatherForecastFlow = MutableStateFlow<WeatherForecast?>(null)

    val weatherForecastFlow = _weatherForecastFlow
        .filterNotNull()
        .map { forecast ->
            MapTopBottomSheetWeatherUiModel(
                RouteUiHelpers.getWeatherIconRes(forecast.weatherType),
                forecast.name,
                forecast.precipitationPercentage
            )
        }
        .asLiveData(viewModelScope.coroutineContext)

    private val _inductionVisibleFlow = MutableStateFlow(false)
    val inductionVisibleFlow = _inductionVisibleFlow

    init {
        fetchWeather()
        // This is a lateinit var because the debounce callback below refers to it before it is
        // assigned. That callback can only run after the launch below, so the variable is set by
        // then.
        lateinit var startMapPositionChangeCheckFLow: Flow<NTGeoLocation>
        var idleJob: Job? = null
        var positionChangeJob: Job? = null
        // When the center settles, the callback fetches weather and relaunches the change watcher.
        // The relaunch restarts distinctUntilChanged().drop(1), so the settled position is not
        // counted as a new move.
        val idleFlow = mapUseCase.getMapState().centerLocation.debounce(
            viewModelScope
        ) {
            fetchWeather()
            positionChangeJob?.cancel()
            positionChangeJob = startMapPositionChangeCheckFLow.launchIn(viewModelScope)
        }
        startMapPositionChangeCheckFLow =
            mapUseCase.getMapState().centerLocation.distinctUntilChanged().drop(1)
                .onEach {
                    // Each move cancels the previous idle watcher and starts a new one. idleJob is
                    // launched in viewModelScope, not as a child of positionChangeJob, so the
                    // cancel in the callback above does not stop it.
                    idleJob?.cancel()
                    idleJob = idleFlow.launchIn(viewModelScope)
                }
        positionChangeJob = startMapPositionChangeCheckFLow.launchIn(viewModelScope)

        member.getMemberStateFlow()
            .onEach { membershipPlan ->
                _inductionVisibleFlow.value = if (membershipPlan.isFree()) {
                    false
                } else {
                    inductionController.find(
                        Induction.InductionId.TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_SELECT_LAYER
                    ) as Boolean
                }
            }
            .launchIn(viewModelScope)
    }

    fun fetchWeather() {
        // The center is read when the coroutine runs. A result that is not Success leaves the last
        // forecast in place.
        viewModelScope.launch {
            val weatherForecastCallResult =
                weatherRepository.repository.fetchWeather(mapUseCase.getMapState().currentCenter)
            if (weatherForecastCallResult is CallResult.Success) {
                _weatherForecastFlow.value = weatherForecastCallResult.data.findWeeklyWeather().forecasts.first()
            }
        }
    }

    fun emitEvent(event: LayerEvent) {
        // Launching here lets the non-suspending click handlers emit into the suspending shared
        // flow.
        viewModelScope.launch {
            _layerEvents.emit(event)
        }
    }

    fun trackEvent(event: FirebaseEvent.Event) {
        analyticsEventUseCase.logFirebaseEvent(event)
    }

    companion object
}
