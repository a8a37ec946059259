/*
 * Connects the map use case to the layer screen. On creation it initialises the layer controller,
 * passes each location update to it, and exposes a UI model as LiveData, built from the indoor
 * floor flag and the overlay layer type. No-data and error signals from the map state become
 * one-shot UI events sent through a shared flow. Only the first error produces a dialog.
 */
package com.sysazo.local.sysazo.map.layer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.map.layer.MapLayerViewModel.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import usecase.MapUseCase
import uistate.UiStateUseCase
import layer.LayerUseCase
import layerui.MapLayerUiModel
import layertype.MapOverlayLayerTypes
import app.text.UiText

class MapLayerViewModel(
    private val mapUseCase: MapUseCase,
    private val uiStateUseCase: UiStateUseCase,
    private val layerUseCase: LayerUseCase?,
) : ViewModel() {

    /**
     * Set by the first overlay error; once true, later errors are filtered out for the rest of
     * this view model's life.
     */
    private var errorShown = false

    sealed interface UiEvent {
        object Dismiss : UiEvent
        object ResetLayers : UiEvent
        data class ShowBackToTopMenu(val topNavIdRes: Int) : UiEvent
        data class ShowNoDataDialog(val message: UiText) : UiEvent
        data class ShowErrorDialog(val message: UiText) : UiEvent
    }

    /**
     * With the default of no replay, an event emitted while nothing is collecting is dropped, not
     * buffered.
     */
    private val eventChannel = MutableSharedFlow<UiEvent>()
    val events = eventChannel

    private val floorIndoorFlow = mapUseCase.state().floorData().map {
        it.isIndoor()
    }

    /**
     * Rebuilt whenever either the indoor flag or the overlay type changes, but only after both
     * flows have emitted at least once.
     */
    val layerUiModel = floorIndoorFlow.combine(mapUseCase.state().overlayLayerType()) { indoor, type ->
        MapLayerUiModel.create(type, indoor)
    }.asLiveData(viewModelScope.coroutineContext)

    init {
        mapUseCase.controller().initLayer()

        mapUseCase.state().location().onEach {
            mapUseCase.controller().onLocationChanged()
        }.launchIn(viewModelScope)

        mapUseCase.state().overlayLayerNoData().onEach { type ->
            emitEvent(
                UiEvent.ShowNoDataDialog(
                    UiText.format(R.string.map_overlay_layer_alert_no_data,
                        UiText.Resource(MapOverlayLayerTypes.label(type)),)
                )
            )
        }.launchIn(viewModelScope)

        // エラーは一度だけ表示し、以降のエラーは無視する
        mapUseCase.state().overlayLayerError()
            .filterNot { errorShown }
            .onEach { type ->
                errorShown = true
                emitEvent(
                    UiEvent.ShowErrorDialog(
                        UiText.format(R.string.map_overlay_layer_alert_error,
                            UiText.Resource(MapOverlayLayerTypes.label(type)))
                    )
                )
            }.launchIn(viewModelScope)
    }

    fun onTopMenuSelected(topNavIdRes: Int) {
        mapUseCase.controller().selectTopMenu(topNavIdRes)
    }

    private fun emitEvent(uiEvent: UiEvent) {
        // Emits in a new coroutine so that callers, including flow collectors, do not suspend
        // while subscribers receive the event.
        viewModelScope.launch {
            eventChannel.emit(uiEvent)
        }
    }
}
