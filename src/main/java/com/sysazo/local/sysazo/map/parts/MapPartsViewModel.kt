/*
 * Turns map, positioning and membership state into LiveData for the map screen's controls, and
 * routes one-off UI actions through a shared flow. Most values are map-state flows, or `combine`
 * results over them, converted with `asLiveData` on the `viewModelScope` context. Local
 * `MutableStateFlow`s hold the train route card visibility, the house map layer switch and the
 * induction flags. The `init` block resets the card when the location or overlay changes, loads
 * stored tutorial flags and writes induction changes back to storage. Every member of
 * `SolmeZaListOpenButtonDelegate` is forwarded to `delegate`.
 */
package com.sysazo.local.sysazo.map.parts

import usecase.AnalyticsEventUseCase
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import app.map.ui.FloorUiModel
import induction.Induction.InductionId.TrainRouteLayer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.map.layer4.MapLayerUiModel
import app.map.layer4.TrainRouteCardInfo
import app.util.mergeTwoLiveData
import app.map.constant.FollowMode
import app.usecase.MemberStateUseCase
import app.result.MembershipPlan
import billing.BillingStateUseCase
import app.uiparam.RailLineType
import app.ui.solmeza.SolmeZaListOpenButtonDelegate
import viewmodel.init.MultiAdapter
import app.text.ColorValue
import app.text.DrawableValue
import app.text.fromResource
import app.map2.MapHost
import app.map2.MapSettingUseCase
import app.map2.PositioningUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

class MapPartsViewModel(
    @JvmField val mapUseCase: MapHost,
    private val mapSettingUseCase: MapSettingUseCase,
    internal val tutorialUseCase: MultiAdapter,
    internal val preferences: BillingStateUseCase,
    private val dispatcher: AnalyticsEventUseCase,
    private val delegate: SolmeZaListOpenButtonDelegate,
    positioningUseCase: PositioningUseCase,
    memberStateUseCase: MemberStateUseCase,
) : ViewModel(), SolmeZaListOpenButtonDelegate by delegate {

    val mapCenterLiveData =
        mapUseCase.mapState.centerLocation.asLiveData(viewModelScope.coroutineContext)
    val overlayLayerLiveData =
        mapUseCase.mapState.overlayLayer.asLiveData(viewModelScope.coroutineContext)
    val cameraLiveData =
        mapUseCase.mapState.geoFix.asLiveData(viewModelScope.coroutineContext)
    val scaledOffsetLiveData =
        mapUseCase.mapState.scaledOffset.asLiveData(viewModelScope.coroutineContext)
    /**
     * `combine` emits only after both `floors` and `selectedFloor` have produced a value, then
     * rebuilds the model on each later change of either.
     */
    val floorUiModelLiveData =
        combine(
            mapUseCase.mapState.floors,
            mapUseCase.mapState.selectedFloor,
        ) { floors, floorData ->
            FloorUiModel(floors, floorData)
        }.asLiveData(viewModelScope.coroutineContext)
    val locationModeLiveData =
        mapUseCase.mapState.visibleLayerIds.asLiveData(viewModelScope.coroutineContext)
    /**
     * Black text is used only when the base layer is not satellite and the overlay is not
     * illumination. For example, satellite with any overlay gives white, and a non-satellite base
     * with the illumination overlay also gives white.
     */
    val copyrightColorLiveData =
        combine(
            mapUseCase.mapState.baseLayer,
            mapUseCase.mapState.overlayLayer
        ) { baseLayerType, overlayLayerType ->
            ColorValue.ResourceColor(
                if (baseLayerType != MapBaseLayerType.SATELLITE && overlayLayerType != MapOverlayLayerType.ILLUMINATION) {
                    R.color.black90
                } else {
                    R.color.white
                }
            )
        }
            .asLiveData(viewModelScope.coroutineContext)
    /**
     * Default `MutableSharedFlow` has no replay, so an event emitted while nothing collects is
     * lost.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow
    /**
     * Used by three `combine` calls below, and each of them collects `selectedFloor` on its own.
     */
    private val isIndoorFlow = mapUseCase.mapState.selectedFloor.map { it.isIndoor }
    private val overlayLayerFlow = mapUseCase.mapState.overlayLayer
    val layerUiModelLiveData = combine(
        isIndoorFlow,
        overlayLayerFlow,
    ) { isIndoor, overlayLayerType ->
        MapLayerUiModel.Companion.create(overlayLayerType, isIndoor)
    }
        .asLiveData(viewModelScope.coroutineContext)

    val positioningLiveData =
        positioningUseCase.repository.preciseLocationAvailabilityFlow
            .asLiveData(viewModelScope.coroutineContext)

    val followModeLiveData =
        mapUseCase.mapState.followMode
            .asLiveData(viewModelScope.coroutineContext)
    /**
     * Set true when route card info arrives, and false on a location change or an overlay emission
     * in `init`.
     */
    private val trainRouteCardVisible = MutableStateFlow(false)
    /**
     * The route card is hidden indoors even while the visibility flag is true.
     */
    val showTrainRouteCard =
        combine(isIndoorFlow, trainRouteCardVisible) { isIndoor, isCardVisible ->
            !isIndoor && isCardVisible
        }
            .asLiveData(viewModelScope.coroutineContext)
    internal val trainRouteTutorialCardFlow = MutableStateFlow(false)
    /**
     * All four conditions must hold, so an open route card hides the tutorial card. For example,
     * outdoors with the train route overlay and the tutorial flag set, the tutorial shows until a
     * route card appears.
     */
    val trainRouteTutorialCardLiveData = combine(
        isIndoorFlow,
        overlayLayerFlow,
        trainRouteCardVisible,
        trainRouteTutorialCardFlow,
    ) { isIndoor, overlayLayerType, isCardVisible, isTrainRouteTutorialCardShow ->
        !isIndoor && overlayLayerType == MapOverlayLayerType.TRAIN_ROUTE && isTrainRouteTutorialCardShow && !isCardVisible
    }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * The visibility flag is set inside `map`, so it changes only while this LiveData is observed,
     * because `asLiveData` collects only for active observers.
     */
    val trainRouteCardInfoLiveData =
        mapUseCase.mapState.trainRouteCardInfo.map {
            trainRouteCardVisible.value = true
            // A known rail line code uses that line's icon. Otherwise a bullet train or side train
            // drawable is built with the link color, passed along with the `colorIconSecondary`
            // attribute.
            val icon =
                RailLineType.Companion.findByCode(it.linkId)?.let { railLineType ->
                    DrawableValue.Companion.fromResource(railLineType.iconRes)
                } ?: DrawableValue.Companion.create(
                    if (it.isBulletTrain) {
                        R.drawable.ic_bullet_train
                    } else {
                        R.drawable.ic_train_side
                    },
                    ColorValue.TextColor(it.linkColor, ColorValue.AttributeColor(R.attr.colorIconSecondary))
                )
            TrainRouteCardInfo(icon, it.linkName, it.companyName)
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * The public vals below are the same mutable flows, so the UI can write to them. After the
     * first value, writes to `houseMapLayerInduction` are synced in `init`.
     */
    private val _houseMapLayerInduction = MutableStateFlow(false)
    val houseMapLayerInduction = _houseMapLayerInduction
    private val _proPlusInduction = MutableStateFlow(false)
    val proPlusInduction = _proPlusInduction
    private val _houseMapLayerEnabled = MutableStateFlow(false)
    val houseMapLayerEnabled = _houseMapLayerEnabled

    /**
     * True for Pro or higher plans.
     */
    val membershipLiveData =
        memberStateUseCase.getMemberState().map { it.isProOrAbove() }

    val proPlusServiceInductionLiveData =
        memberStateUseCase.getMemberState().map { it == MembershipPlan.PRO_PLUS }

    /**
     * A null date shows "--:--". Otherwise a 24-hour time is formatted in `Locale.JAPAN`, for
     * example 09:05. A new formatter is built for each emission.
     */
    val timeTextLiveData = mapUseCase.mapState.displayDate
        .map { if (it != null) SimpleDateFormat("HH:mm", Locale.JAPAN).format(it) else "--:--" }
        .asLiveData(viewModelScope.coroutineContext)
    val roadOverlayFlow = overlayLayerFlow
        .map { it == MapOverlayLayerType.ROAD_TRAFFIC }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * A lost position takes priority over follow mode, so unavailable positioning with
     * `FOLLOW_HEADINGUP` still gives the error icon.
     */
    val locationIconLiveData =
        positioningLiveData.mergeTwoLiveData(followModeLiveData) { isPositioning, locationMode ->
            if (isPositioning.not()) R.drawable.ic_current_location_error
            else if (locationMode == FollowMode.FOLLOW_HEADINGUP) R.drawable.ic_current_location_heading_up
            else R.drawable.ic_current_location
        }
    /**
     * Error when positioning is unavailable, primary for any follow mode other than `NONE`, and
     * the secondary icon color otherwise.
     */
    val locationColorLiveData =
        positioningLiveData.mergeTwoLiveData(followModeLiveData) { isPositioning, locationMode ->
            val colorAttrId = if (isPositioning.not()) R.attr.colorError
            else if (locationMode != FollowMode.NONE) R.attr.colorPrimary
            else R.attr.colorIconSecondary
            ColorValue.AttributeColor(colorAttrId)
        }

    internal val _mapActionFlow = MutableSharedFlow<Unit>()
    val mapActionFlow: SharedFlow<Unit> = _mapActionFlow

    init {
        // Each new location hides the route card and asks the map controller to show the center.
        mapUseCase.mapState.location.onEach {
            trainRouteCardVisible.value = false
            mapUseCase.mapController.showCenter()
        }.launchIn(viewModelScope)
        // Each overlay emission hides the route card, whatever the new overlay is.
        overlayLayerFlow.onEach {
            trainRouteCardVisible.value = false
        }.launchIn(viewModelScope)
        // Each stored flag is read once, in its own coroutine. The result is cast to `Boolean`, so
        // `find` must return a `Boolean` for these keys.
        viewModelScope.launch {
            trainRouteTutorialCardFlow.value =
                tutorialUseCase.find(TrainRouteLayer.TRAIN_ROUTE_LAYER_TUTORIAL_CARD) as Boolean
        }
        viewModelScope.launch {
            _houseMapLayerInduction.value = tutorialUseCase.find(TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_TOP) as Boolean
        }
        // Mirrors the stored setting. A later emission here overwrites a value toggled by
        // `switchHouseMapLayer`.
        mapSettingUseCase.houseMapLayerEnabled.onEach { isEnabled ->
            _houseMapLayerEnabled.value = isEnabled
        }.launchIn(viewModelScope)
        // `drop(1)` skips whatever value the state flow holds when collection starts, so only
        // later changes are passed to `sync`.
        _houseMapLayerInduction.drop(1).onEach { isInduction ->
            tutorialUseCase.sync(TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_TOP, isInduction)
        }.launchIn(viewModelScope)
        // Members at Pro or above get false. Others take the same stored flag as
        // `houseMapLayerInduction`, read again on each membership emission.
        memberStateUseCase.getMemberStateFlow().onEach { membership ->
            if (membership.isProOrAbove()) {
                _proPlusInduction.value = false
            } else {
                _proPlusInduction.value = tutorialUseCase.find(TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_TOP) as Boolean
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Flips the value in memory first, so the save and both analytics calls all use the new value.
     * For example, false becomes true and true is saved and logged.
     */
    fun switchHouseMapLayer() {
        _houseMapLayerEnabled.value = !_houseMapLayerEnabled.value
        viewModelScope.launch {
            mapSettingUseCase.saveHouseMapLayerEnabled(_houseMapLayerEnabled.value)
        }
        dispatcher.logFirebaseEvent(FirebaseEvent.Event.MapTopTapHouseMapButton(_houseMapLayerEnabled.value))
        dispatcher.setUserProperty(
            FirebaseEvent.UserPropertyKey.KEY_IS_SHOWING_HOUSE_MAP,
            _houseMapLayerEnabled.value
        )
    }

    /**
     * One-off actions for the screen, sent through `eventFlow`.
     */
    sealed interface UiEvent {
        object OpenLayerMenu : UiEvent
        object OpenFloorMenu : UiEvent
        object MoveToCurrentLocation : UiEvent
        object OpenSolmeZaList : UiEvent
        object ShowNotSignInToast : UiEvent
        object ShowErrorNoticeToast : UiEvent
        object MapNavigationSettingClick : UiEvent
        object ConfirmHouseLayerChange : UiEvent
        object HouseLayerUrlError : UiEvent
        object HouseLayerInductionClick : UiEvent
    }

    /**
     * Launches in `viewModelScope` so callers need not suspend. The coroutine ends when the scope
     * is cleared.
     */
    fun emitEvent(eventData: UiEvent) {
        viewModelScope.launch {
            _eventFlow.emit(eventData)
        }
    }

    companion object
}
