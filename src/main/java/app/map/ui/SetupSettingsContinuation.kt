package app.map.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// 各設定を並行して読み込み、まとめて UI 状態に反映する。
private suspend fun CoroutineScope.setupSettings(viewModel: MapNavigationSettingViewModel) {
        // Every load is started before any await, so they run concurrently. A failure in any one
        // surfaces at its await and leaves uiState unchanged.
        val enableSpotAnnotation = async { viewModel.mapSettingUseCase.loadSpotAnnotationVisible() }
        val enableCursor = async { viewModel.mapSettingUseCase.loadScrollCursorVisible() }
        val enableBuilding3d = async { viewModel.mapSettingUseCase.loadBuilding3dVisible() }
        val enableBuildingShade = async { viewModel.mapSettingUseCase.loadBuildingShadeVisible() }
        val enableSkyView = async { viewModel.mapSettingUseCase.loadSkyViewEnable() }
        val enableHouseMapLayer = async { viewModel.mapSettingUseCase.loadHouseMapLayerEnabled() }
        val mapTextSize = async { viewModel.mapSettingUseCase.repository.getMapTextSizeStore.getMapTextSize() }
        val enableVoice = async { viewModel.navigationSettingUseCase.loadVoiceEnabled() }
        val enableVibration = async { viewModel.navigationSettingUseCase.loadvibrationEnabled() }
        val enabledRecommendSpotVoice = async { viewModel.navigationSettingUseCase.loadRecommendGuidanceVoiceEnabled() }

        // Arguments are positional and mostly same-typed, so their order must match the
        // constructor's parameter order. A swap still compiles.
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
        // Runs only after every setting has loaded.
        val memberStatus = viewModel.logger.refreshMemberState()
        // A single assignment, so observers never see a partially loaded state.
        viewModel.uiState.value = MapNavigationSettingUiModel(mapUiModel, navigationUiModel, helpUiModel, memberStatus)

    }
