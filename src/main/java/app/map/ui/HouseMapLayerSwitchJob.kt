/*
 * Gates the house map layer toggle. A null or empty account token shows a sign-in toast, and a
 * base layer other than NORMAL shows an error toast. Only when both checks pass is the layer
 * switched.
 */
package app.map.ui

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel

/**
 * 住宅地図レイヤー表示切り替え用ボタン押下時のJob
 */
internal suspend fun MapPartsViewModel.HouseMapLayerSwitchJob() {
    // 未ログイン状態かを判定
    if (preferences.getAccountCheckToken().isNullOrEmpty()) {
        emitEvent(MapPartsViewModel.UiEvent.ShowNotSignInToast)
        return
    }

    // 選択中のレイヤーがノーマルレイヤーでなければ切り替えを許可しない
    if (mapUseCase.mapState.baseLayer.value != MapBaseLayerType.NORMAL) {
        emitEvent(MapPartsViewModel.UiEvent.ShowErrorNoticeToast)
        return
    }

    // 住宅地図レイヤーの表示を切り替える
    switchHouseMapLayer()
}
