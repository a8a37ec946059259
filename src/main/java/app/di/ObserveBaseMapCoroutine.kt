/*
 * Stores an analytics user-profile attribute that is true only when the chosen base map layer is
 * SATELLITE and false for any other layer type.
 */
package app.di

import com.sysazo.local.sysazo.MainActivityViewModel
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType

internal class ObserveBaseMapCoroutine(
    private val viewModel: MainActivityViewModel,
    private val layerType: MapBaseLayerType,
) {

    suspend fun run() {
        viewModel.analyticsUseCase.setUserProfile(
            BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_SETTING_SATELLITE_MAP,
            layerType == MapBaseLayerType.SATELLITE
        )
    }

}
