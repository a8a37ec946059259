/*
 * Builds the state of a map layer selection sheet and sends one-off effects to it. Base and
 * overlay layers are each mapped from the map host's current selection into an EnumMap of display
 * styles whose click actions change the layer or emit effects through a shared flow. Overlay
 * entries also depend on whether the member can use them, and a member-state subscription decides
 * whether the house map layer induction is shown.
 */
package com.sysazo.local.sysazo.map.parts

import viewmodel.init.MultiAdapter
import usecase.AnalyticsEventUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import appeal.AppealType
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import app.map.control.MarkerIconStyle
import app.versioned.DelegateHolder
import induction.Induction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.combine.MapBaseLayerResources
import app.combine.MapOverlayLayerResources
import app.maplayer.MapLayer
import app.map2.MapHost
import app.map2.MapSettingUseCase
import app.traffic.repository.MapDataRepository
import app.usecase.MemberStateUseCase
import java.util.EnumMap

class LayerSelectSheetViewModel(
    mapUseCase: MapHost,
    memberStateUseCase: MemberStateUseCase,
    appealUseCase: DelegateHolder,
    mapSettingUseCase: MapSettingUseCase,
    internal val layerSettings: MultiAdapter,
    private val analytics: AnalyticsEventUseCase
) : ViewModel() {

    /**
     * One-off commands for the sheet; ShowMapLayer carries the chosen layer, and an overlay layer
     * of null asks to clear it.
     */
    sealed interface Effect {
        data class ShowMapLayer(val result: MapLayer) : Effect
        object Dismiss : Effect
        object Cancel : Effect
        /** Asks to confirm the switch to the satellite base layer. */
        object ShowSatelliteChangeConfirm : Effect
        /** Shows the house map layer induction dialog. */
        object ShowHouseLayerInduction : Effect
    }

    /**
     * Has no replay, so effects emitted while nothing collects are not kept for later collectors.
     */
    internal val layerEvents = MutableSharedFlow<Effect>()
    val layerEventsOut = layerEvents

    /**
     * Launches on viewModelScope so non-suspending callers such as click lambdas can send effects.
     */
    internal fun handleEffect(effect: Effect) {
        viewModelScope.launch {
            layerEvents.emit(effect)
        }
    }

    /**
     * Both flags are read once at construction and require the holder's delegate to be a
     * MapDataRepository.
     */
    val illuminationEnabled = (appealUseCase.delegate as MapDataRepository).isValid(AppealType.SHOW_ILLUMINATION_MAP_LAYER)
    val cherryBlossomEnabled = (appealUseCase.delegate as MapDataRepository).isValid(AppealType.SHOW_CHERRY_BLOSSOM_MAP_LAYER)

    private val baseLayerState = mapUseCase.mapState.baseLayer
    /**
     * Rebuilds an entry for every base layer on each selection change, marking only the selected
     * one; the fourth argument is always false here.
     */
    val baseLayers = baseLayerState
        .map { selected: MapBaseLayerType ->
            EnumMap<MapBaseLayerType, MarkerIconStyle>(MapBaseLayerType::class.java).apply {
                MapBaseLayerType.values().forEach { layer ->
                    val isSelected = (layer == selected)
                    put(layer, MarkerIconStyle(
                        MapBaseLayerResources.getBaseLayerIcon(layer),
                        MapBaseLayerResources.getBaseLayerLabel(layer),
                        isSelected,
                        false,
                        action@{
                            if (isSelected) {
                                // 選択済みの場合は早期リターン
                                return@action
                            }
                            // The sheet is dismissed only after setBaseLayer returns.
                            viewModelScope.launch {
                                mapUseCase.mapController.setBaseLayer(layer)
                                layerEvents.emit(Effect.Dismiss)
                            }
                        }
                    ))
                }
            }
        }.asLiveData(viewModelScope.coroutineContext)

    private val overlayLayerState = mapUseCase.mapState.overlayLayer
    /**
     * Emits once both the overlay selection and the can-use flow have produced a value, and
     * rebuilds on a change to either.
     */
    val overlayLayers = overlayLayerState.combine(memberStateUseCase.getCanUseFlow()) { selected, canUse ->
        EnumMap<MapOverlayLayerType, MarkerIconStyle>(MapOverlayLayerType::class.java).apply {
            MapOverlayLayerType.values().forEach { layer ->
                val isSelected = (layer == selected)
                // Combined with canUse below to give the entry's enabled flag.
                val isSelectable = MapOverlayLayerResources.isSelectable(layer, false).not()
                put(layer, MarkerIconStyle(
                    MapOverlayLayerResources.getOverlayIcon(layer),
                    MapOverlayLayerResources.getOverlayLabel(layer),
                    isSelected,
                    isSelectable && canUse,
                    {
                        // Tapping the selected overlay sends a null layer to clear it; tapping any
                        // other overlay selects that one.
                        val layerType = if (isSelected) {
                            null
                        } else {
                            layer
                        }
                        handleEffect(Effect.ShowMapLayer(MapLayer.MapOverlayLayer(layerType)))
                        // 有効でないレイヤーがタップされた場合のみ記録する
                        if (!isSelectable || canUse.not()) {
                            logEvent(FirebaseEvent.Event.MapLayerSettingSheetDialogTapLayer.OverlayLayer(MapOverlayLayerResources.getOverlayLabel(layer)))
                        }
                    }
                ))
            }
        }
    }.asLiveData(viewModelScope.coroutineContext)

    private val _showInduction: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showInductionOut = _showInduction

    init {
        // Pro-map members always get false; other members get the stored value for the house map
        // induction key, refreshed on each member-state emission.
        memberStateUseCase.getMemberStateFlow().onEach { memberState ->
            if (memberState.isProMap()) {
                _showInduction.value = false
                return@onEach
            }
            _showInduction.value = layerSettings.find(Induction.InductionId.TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_SELECT_LAYER) as Boolean
        }.launchIn(viewModelScope)
    }

    /**
     * Also called from the overlay click actions.
     */
    fun logEvent(ev: FirebaseEvent.Event) {
        analytics.logFirebaseEvent(ev)
    }
}
