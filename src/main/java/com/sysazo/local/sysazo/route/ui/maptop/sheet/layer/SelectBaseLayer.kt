/*
 * Handles a base-layer tap on the map-top layer sheet. Based on the chosen type and the saved
 * house-map setting, it either dismisses the induction or shows the base layer and logs an
 * analytics event. Events and tracking go through the `viewModel` argument.
 */
package com.sysazo.local.sysazo.route.ui.maptop.sheet.layer

import app.combine.MapBaseLayerResources
import app.map2.MapSettingUseCase
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel.LayerEvent

internal suspend fun MapTopBottomSheetLayerViewModel.selectBaseLayer(
    type: MapBaseLayerType,
    mapSetting: MapSettingUseCase,
    viewModel: MapTopBottomSheetLayerViewModel,
) {
    // 通常地図では規制はかからない
    val disabledHouseMapMode = type != MapBaseLayerType.NORMAL && mapSetting.loadHouseMapLayerEnabled()
    if (disabledHouseMapMode) {
        viewModel.emitEvent(LayerEvent.DismissInduction)
    } else {
        // ベース地図を選択する
        viewModel.emitEvent(LayerEvent.ShowBaseLayer(type))
        // Firebaseへイベントを送信する
        viewModel.trackEvent(FirebaseEvent.Event.MapTopBottomSheetTapLayer.BaseLayer(MapBaseLayerResources.getBaseLayerLabel(type)))
    }
}
