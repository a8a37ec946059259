/*
 * Handles a house-map layer toggle with one of three outcomes: an error event when no device token
 * is stored, a confirmation-dialog event when the base layer is not NORMAL, or saving the setting
 * and logging an analytics event.
 */
package app.map.ui

import app.map.ui.MapNavigationSettingViewModel.MapNavigationSettingEvent
import app.maplayer.MapSearchResultType
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class HouseMapLayerToggle(
    private val viewModel: MapNavigationSettingViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val uri = viewModel.navigator.repository
        val deviceId = uri.loadDeviceToken()
        // Null and empty tokens both take the error branch.
        if (deviceId.isNullOrEmpty()) {
            MapNavigationSettingViewModel.sendEvent(viewModel, MapNavigationSettingEvent.HouseMapUrlError.instance)
        } else if (viewModel.mapUseCase.getMapState().getBaseLayer().value != MapBaseLayerType.NORMAL) {
            MapNavigationSettingViewModel.sendEvent(
                viewModel,
                MapNavigationSettingEvent.ShowConfirmChangeHouseMapLayerDialog(
                    enabled
                )
            )
        } else {
            // Outside the map screen, each search result type's stored base layer is reset to
            // NORMAL before saving.
            if (!viewModel.input.isFromMapScreen) {
                MapSearchResultType.values().forEach {
                    viewModel.preferenceStore.setBaseLayerType(it, MapBaseLayerType.NORMAL)
                }
            }
            // The save is launched in viewModelScope and is not awaited, so the analytics log
            // below can run before it completes.
            viewModel.viewModelScope.launch {
                viewModel.SaveHouseMapLayerJob(
                    enabled
                )
            }
            viewModel.analytics.logFirebaseEvent(FirebaseEvent.Event.MapSettingTapHouseMap(enabled))
        }
    }
}
