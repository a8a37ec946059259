/*
 * Exposes map and positioning state to the map screen and builds the current-location direction
 * icon. Precise-location availability becomes LiveData tied to the view model scope, zoom changes
 * pass straight through from the map host, and loadMapState joins the user's icon set with that
 * availability to choose an icon and its state.
 */
package com.sysazo.local.sysazo.map

import usecase.AnalyticsEventUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import navi.guidance.DirectionIcon
import navi.guidance.DirectionState
import app.map2.MapHost
import app.map2.MapMarkerUseCase
import app.map2.MapRepositoryHolder
import app.map2.MapSettingUseCase
import app.map2.PositioningUseCase
import app.navigation.flow.NavigationVoiceGuide
import app.usecase.DressResourceUseCase
import kotlin.time.Duration.Companion.seconds

class MapViewModel(
    @JvmField val mapUseCase: MapHost,
    @JvmField val positioningUseCase: PositioningUseCase,
    @JvmField val sensorUseCase: MapRepositoryHolder,
    @JvmField val settingUseCase: MapSettingUseCase,
    private val locationUseCase: DressResourceUseCase,
    internal val layerRepository: MapMarkerUseCase,
    internal val navigationState: NavigationVoiceGuide,
    internal val analytics: AnalyticsEventUseCase
) : ViewModel() {

    /**
     * The value stays null until this LiveData is observed and the flow emits, and loadMapState
     * treats null the same as false.
     */
    val positionState = positioningUseCase.repository.preciseLocationAvailabilityFlow.asLiveData(
        context = viewModelScope.coroutineContext
    )

    val zoomLevel = mapUseCase.mapState.zoomChanges

    suspend fun loadMapState(): DirectionIcon {
        val icon = locationUseCase.loadCurrentDressUserLocationIconSet()

        // True gives the hidden state; false or null gives the dimmed state.
        val state = if (positionState.value == true) {
            DirectionState.HiddenState.INSTANCE
        } else {
            DirectionState.DimmedState.INSTANCE
        }

        // With no icon set loaded, the default icon is used with the same state.
        return if (icon != null) {
            DirectionIcon.CustomDirectionIcon(icon.normal, icon.disabled, state)
        } else {
            DirectionIcon.DefaultDirectionIcon(state)
        }
    }

    companion object {
        @JvmField val TIMEOUT: Long = 1.seconds.inWholeMilliseconds
    }
}
