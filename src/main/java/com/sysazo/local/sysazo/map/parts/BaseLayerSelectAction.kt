/*
 * Applies a base-layer choice from the layer sheet: it either just dismisses the sheet, or shows
 * the chosen base layer and logs the tap with that layer's label resource.
 */
package com.sysazo.local.sysazo.map.parts

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import app.combine.MapBaseLayerResources
import app.map2.MapSettingUseCase
import app.maplayer.MapLayer

internal suspend fun selectBaseLayer(
    layerType: MapBaseLayerType,
    baseLayerChecker: MapSettingUseCase,
    viewModel: LayerSelectSheetViewModel,
) {
    // Any type other than NORMAL is refused while loadHouseMapLayerEnabled() returns true, so the
    // sheet closes and nothing is shown or logged.
    if (layerType != MapBaseLayerType.NORMAL && baseLayerChecker.loadHouseMapLayerEnabled()) {
        viewModel.handleEffect(LayerSelectSheetViewModel.Effect.Dismiss)
    } else {
        viewModel.handleEffect(LayerSelectSheetViewModel.Effect.ShowMapLayer(MapLayer.MapBaseLayer(layerType)))
        viewModel.logEvent(
            FirebaseEvent.Event.MapLayerSettingSheetDialogTapLayer.BaseLayer(
                typeNameRes = MapBaseLayerResources.getBaseLayerLabel(layerType),
            )
        )
    }
}
