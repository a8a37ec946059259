/*
 * Starts ten settings reads as concurrent async children of the receiver scope. It awaits all of
 * them, then builds map, navigation and help sub-models and a refreshed member state, and
 * publishes one combined model to the view model's uiState.
 */
@file:JvmName("SetupSettingsContinuation")

package app.map.ui

import app.map2.ScrollCursorVisibleLoader
import app.map2.SkyViewEnabledLoader
import app.map2.SpotAnnotationVisibleLoader
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// 各設定を並行して読み込み、まとめて UI 状態に反映する。
suspend fun CoroutineScope.setupSettings(viewModel: MapNavigationSettingViewModel) {
        val enableSpotAnnotation = async { SpotAnnotationVisibleLoader(viewModel.mapSettingUseCase)() }
        val enableCursor = async { ScrollCursorVisibleLoader(viewModel.mapSettingUseCase)() }
        val enableBuilding3d = async { viewModel.mapSettingUseCase.loadBuilding3dVisible() }
        val enableBuildingShade = async { viewModel.mapSettingUseCase.loadBuildingShadeVisible() }
        val enableSkyView = async { SkyViewEnabledLoader(viewModel.mapSettingUseCase)() }
        val enableHouseMapLayer = async { viewModel.mapSettingUseCase.loadHouseMapLayerEnabled() }
        // The unchecked cast throws ClassCastException if the data source returns another type,
        // and that exception surfaces at this deferred's await.
        val mapTextSize = async { viewModel.mapSettingUseCase.repository.dataSource.currentMapTextSize() as MapTextSize }
        // The read runs inside withContext using navigationSettingUseCase.scope, while the async
        // itself stays a child of the receiver scope; the same pattern repeats for the next two
        // reads.
        val enableVoice = async { withContext(viewModel.navigationSettingUseCase.scope) { viewModel.navigationSettingUseCase.repository.dataSource.currentCongestionVisible() as Boolean } }
        val enableVibration = async { withContext(viewModel.navigationSettingUseCase.scope) { viewModel.navigationSettingUseCase.repository.dataSource.currentIncidentsVisible() as Boolean } }
        val enabledRecommendSpotVoice = async { withContext(viewModel.navigationSettingUseCase.scope) { viewModel.navigationSettingUseCase.repository.dataSource.currentTrafficAlertsEnabled() as Boolean } }

        // Awaits are taken in constructor order. If any read fails, its exception is rethrown at
        // await and uiState is never assigned.
        val mapUiModel = MapSettingUiModel(
            enableSpotAnnotation.await(),
            enableCursor.await(),
            enableBuilding3d.await(),
            enableBuildingShade.await(),
            enableSkyView.await(),
            enableHouseMapLayer.await(),
            mapTextSize.await()
        )

        val navigationUiModel = NavigationSettingUiModel(
            enableVoice.await(),
            enableVibration.await(),
            enabledRecommendSpotVoice.await()
        )

        val helpUiModel = HelpUiModel(
            viewModel.input.isFromMapScreen
        )
        // Runs only after every await has finished, so it is not part of the parallel reads.
        val memberStatus = viewModel.logger.refreshMemberState()
        // A single assignment means observers never see a partly filled model.
        viewModel.uiState.value = MapNavigationSettingUiModel(mapUiModel, navigationUiModel, helpUiModel, memberStatus)

    }
