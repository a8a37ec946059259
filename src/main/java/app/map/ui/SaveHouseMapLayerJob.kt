/*
 * Saves the house map layer toggle, then refreshes the settings in a separately launched
 * viewModelScope coroutine. Because that refresh runs on its own, the analytics user property is
 * recorded without waiting for it.
 */
package app.map.ui

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import kotlinx.coroutines.launch

internal suspend fun MapNavigationSettingViewModel.SaveHouseMapLayerJob(mapHouseMapLayer: Boolean) {
            mapSettingUseCase.saveHouseMapLayerEnabled(mapHouseMapLayer)
            viewModelScope.launch {
                setupSettings(this@SaveHouseMapLayerJob)
            }
            analytics.setUserProperty(FirebaseEvent.UserPropertyKey.KEY_IS_SHOWING_HOUSE_MAP, mapHouseMapLayer)
}
