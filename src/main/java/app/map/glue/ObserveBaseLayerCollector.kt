/*
 * For any base layer other than NORMAL, turns off the saved house map layer setting and records
 * the same false value as an analytics user property.
 */
package app.map.glue

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.map.MapViewModel

internal suspend fun observeBaseLayerCollector(
    viewModel: MapViewModel,
    layerType: MapBaseLayerType,
) {
    // NORMAL leaves both the setting and the user property unchanged.
    if (layerType == MapBaseLayerType.NORMAL) {
        return
    }
    viewModel.settingUseCase.saveHouseMapLayerEnabled(false)
    viewModel.analytics.setUserProperty(
        key = FirebaseEvent.UserPropertyKey.KEY_IS_SHOWING_HOUSE_MAP,
        value = false,
    )
}
