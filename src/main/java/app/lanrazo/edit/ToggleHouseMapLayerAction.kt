/*
 * Toggles the stored house-map layer flag and persists it, then applies it to the map view. When
 * the layer is switched on, it also resets each search-result type's base layer to NORMAL. Finally
 * it records the new value as an analytics user property.
 */
package app.lanrazo.edit

import app.map2.MapUseCase
import app.maplayer.MapSearchResultType
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType

/**
 * 戸建て位置図の地図レイヤを切り替えるアクション
 */
class ToggleHouseMapLayerAction(private val viewModel: LanraZoEditViewModel) {

    suspend operator fun invoke() {

        // 1. 現在の戸建て位置図表示設定を取得し、反転する
        val setting = !viewModel.mapSettingUseCase.loadHouseMapLayerEnabled()

        // 2. 設定内容を保存
        viewModel.mapSettingUseCase.saveHouseMapLayerEnabled(setting)

        // 3. 地図のレイヤ表示のオンオフを切り替える
        (viewModel.mapUseCase as MapUseCase).mapViewCore.setHouseMode(setting, true)

        // 4. すべての種別の地図のレイヤを通常地図に変更
        if (setting) {
            // Turning the layer off skips this step, so base layers changed here are not restored.
            MapSearchResultType.values().forEach {
                viewModel.mapLayerStore.setBaseLayer(it, MapBaseLayerType.NORMAL)
            }
        }

        // 5. ユーザプロパティの設定
        viewModel.analytics.setUserProperty(FirebaseEvent.UserPropertyKey.KEY_IS_SHOWING_HOUSE_MAP, setting)
    }
}
