package app.map.ui

import com.sysazo.local.sysazo.map.parts.MapPartsViewModel
import induction.Induction

/**
 * 路線レイヤーのチュートリアルのOK押下時のJob
 */
internal suspend fun MapPartsViewModel.TrainRouteTutorialOkJob() {
    // The flag drops before endTutorial runs, even if that call suspends.
    trainRouteTutorialStateFlow.value = false
    tutorialUseCase.endTutorial(Induction.TRAIN_ROUTE_LAYER_TUTORIAL_CARD, false)
}
