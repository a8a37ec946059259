/*
 * Flips the stored house-map flag, saves it, applies it to the map view and records it as a user
 * property; turning it on also resets every result type's base layer to normal.
 */
package app.sydatra.coroutines

import app.map2.MapUseCase
import app.maplayer.MapSearchResultType
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType

/**
 * 住宅地図ON/OFF切り替え
 * [SydaTraCustomerEditViewModel.toggleHouseMapLayerSwitch()]
 */
internal suspend fun SydaTraCustomerEditViewModel.toggleHouseMapLayerSwitchCoroutine() {
    // on/off切り替え
    val newEnabled = mapSettingUseCase.loadHouseMapLayerEnabled().not()
    // 設定を保存
    mapSettingUseCase.saveHouseMapLayerEnabled(newEnabled)
    // マップに反映
    // mapHostProvider gives the MapUseCase; its engine core switches the house map.
    (mapUseCase as MapUseCase).mapViewCore.setHouseMode(newEnabled, true)
    // トグルオンの場合、全種別のベースレイヤーを通常に戻す
    if (newEnabled) {
        // This reset runs only when enabling; turning the layer off leaves each base layer as it
        // was.
        MapSearchResultType.values().forEach { type ->
            mapLayerStore.setBaseLayer(type, MapBaseLayerType.NORMAL)
        }
    }
    // ログ送信
    eventBus.setUserProperty(key = FirebaseEvent.UserPropertyKey.KEY_IS_SHOWING_HOUSE_MAP, value = newEnabled)
}
