/*
 * Reads and writes map display settings by delegating to the data source inside the given
 * repository. Flow getters hand out that data source's streams directly, while load and save calls
 * use withContext to switch to the injected dispatcher. A few settings have no store and live only
 * in MutableStateFlow fields, so each new instance starts them from their defaults and no two
 * instances share them.
 */
package app.map2

import app.data.repository2.PrimaryDataStore
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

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
     * @return 3D建物の表示ON/OFF [Flow]（永続ストアから購読）。
     */
    fun getBuilding3dVisibleFlow(): Flow<Boolean> = repository.dataSource.getBuildingsVisible()

    /**
     * @return 建物日照表示の ON/OFF [Flow]（永続ストアから購読）。
     */
    fun getBuildingShadeVisibleFlow(): Flow<Boolean> = repository.dataSource.getVoiceEnabled()

    /**
     * 保存されている3D建物表示の設定を読み込む。
     * @return ストアに保存された現在値
     */
    suspend fun loadBuilding3dVisible(): Boolean = withContext(scope) {
        // The cast throws if the store yields null or a non-Boolean value, and the caller sees
        // that as a failure of the suspend call.
        repository.dataSource.currentBuildingsVisible() as Boolean
    }

    /**
     * 保存されているランドマーク表示の設定を読み込む。The 3D landmarks are shown with the 3D
     * buildings, so this is the stored 3D building setting.
     */
    suspend fun loadLandmarkVisible(): Boolean = loadBuilding3dVisible()

    /**
     * 保存されている日照表示有効かを取得する。
     */
    suspend fun loadBuildingShadeVisible(): Boolean = withContext(scope) {
        repository.dataSource.currentVoiceEnabled() as Boolean
    }

    /**
     * @return 徒歩ルート勾配表示の ON/OFF [Flow]（永続ストアから購読）。
     */
    fun walkRouteGradientEnabledFlow(): Flow<Boolean> = repository.dataSource.getTrafficVisible()

    /**
     * 保存されている徒歩ルート勾配表示の設定を読み込む。
     */
    suspend fun loadEnabledWalkRouteGradient(): Boolean = withContext(scope) {
        repository.dataSource.currentTrafficVisible() as Boolean
    }

    /**
     * 住宅地図レイヤ有効の設定 [Flow]（永続ストアから購読）。
     */
    val houseMapLayerEnabled: Flow<Boolean> get() = repository.dataSource.getRoadNamesVisible()

    /**
     * 保存されている住宅地図レイヤ有効の設定を読み込む。
     */
    suspend fun loadHouseMapLayerEnabled(): Boolean = withContext(scope) {
        repository.dataSource.currentRoadNamesVisible() as Boolean
    }

    /**
     * 住宅地図レイヤ有効の設定を保存する。
     */
    suspend fun saveHouseMapLayerEnabled(enabled: Boolean) {
        // The write runs on the injected dispatcher, and the caller resumes on its own context
        // once it returns.
        withContext(scope) {
            repository.dataSource.setRoadNamesVisible(enabled)
        }
    }

    /**
     * Starts at 0. As a StateFlow, it gives each new collector the current value first, and
     * setting an equal value emits nothing.
     */
    private val clientFlag = MutableStateFlow(0)

    /**
     * 地図のクライアントフラグ（保存先を持たないため、ここで保持する）。
     */
    fun flagFlow(): Flow<Int> = clientFlag

    /**
     * Each flag starts false and, like clientFlag, is kept only in memory for this instance.
     */
    private val autoSwitchEnabled = MutableStateFlow(false)
    private val gpsSyncEnabled = MutableStateFlow(false)
    private val timeTrackingEnabled = MutableStateFlow(false)
    private val locationSyncEnabled = MutableStateFlow(false)

    // 以下の地図設定も保存先を持たないため、ここで保持する。
    fun autoSwitchEnabledFlow(): Flow<Boolean> = autoSwitchEnabled

    fun gpsSyncEnabledFlow(): Flow<Boolean> = gpsSyncEnabled

    fun timeTrackingEnabledFlow(): Flow<Boolean> = timeTrackingEnabled

    fun locationSyncEnabledFlow(): Flow<Boolean> = locationSyncEnabled

    /**
     * @return 地図の文字サイズ [Flow]（永続ストアから購読）。
     */
    fun textSizeFlow(): Flow<MapTextSize> = repository.dataSource.getMapTextSize()
}
