package app.map2

import app.data.repository2.PrimaryDataStore
import coroutines.CoroutineDispatcher
import coroutines.CoroutineLauncher
import flow.Flow2

/**
 * 地図表示設定の監視・読込・保存を行う。
 * @property repository 設定の保存先
 * @property scope 読込・保存を実行するディスパッチャ
 */
class MapSettingUseCase(
    val repository: PrimaryDataStore,
    val scope: CoroutineDispatcher,
) {
    /**
     * @return 3D建物の表示ON/OFF [Flow2]（永続ストアから購読）。
     */
    fun getBuilding3dVisibleFlow(): Flow2<Boolean> = repository.source.getBuilding3dVisibleFlow()

    /**
     * @return 建物日照表示の ON/OFF [Flow2]（永続ストアから購読）。
     */
    fun getBuildingShadeVisibleFlow(): Flow2<Boolean> = repository.source.getBuildingShadeVisibleFlow()

    /**
     * 保存されている3D建物表示の設定を読み込む。
     * @return ストアに保存された現在値
     */
    suspend fun loadBuilding3dVisible(): Boolean = CoroutineLauncher.withContext(scope) {
        // Loads run on scope. The Flow getters above return the store's flow as is, with no
        // dispatcher switch.
        repository.source.loadBuilding3dVisible()
    }

    /**
     * 保存されている日照表示有効かを取得する。
     */
    suspend fun loadBuildingShadeVisible(): Boolean = CoroutineLauncher.withContext(scope) {
        repository.source.loadBuildingShadeVisible()
    }

    /**
     * 保存されている徒歩ルート勾配表示の設定を読み込む。
     */
    suspend fun loadEnabledWalkRouteGradient(): Boolean = CoroutineLauncher.withContext(scope) {
        repository.source.loadEnabledWalkRouteGradient()
    }

    /**
     * 保存されている住宅地図レイヤ有効の設定を読み込む。
     */
    suspend fun loadHouseMapLayerEnabled(): Boolean = CoroutineLauncher.withContext(scope) {
        repository.source.loadHouseMapLayerEnabled()
    }

    /**
     * 住宅地図レイヤ有効の設定を保存する。
     */
    suspend fun saveHouseMapLayerEnabled(enabled: Boolean) {
        // The caller suspends until the write on scope returns. The block's result is discarded,
        // so this function returns Unit.
        CoroutineLauncher.withContext(scope) {
            repository.source.saveHouseMapLayerEnabled(enabled)
        }
    }
}
