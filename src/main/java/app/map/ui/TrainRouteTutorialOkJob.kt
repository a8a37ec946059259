package app.map.ui

import com.sysazo.local.sysazo.map.parts.MapPartsViewModel
import induction.Induction

/**
 * 路線レイヤーのチュートリアルのOK押下時のJob
 */
internal suspend fun MapPartsViewModel.TrainRouteTutorialOkJob() {
    // The flag drops before the stored tutorial flag is written, even if that call suspends.
    trainRouteTutorialCardFlow.value = false
    tutorialUseCase.sync(Induction.InductionId.TrainRouteLayer.TRAIN_ROUTE_LAYER_TUTORIAL_CARD, false)
}
