/*
 * Syncs the house map layer induction id with false through tutorialUseCase when pressed.
 */
package app.map.ui

import com.sysazo.local.sysazo.map.parts.MapPartsViewModel
import induction.Induction

/**
 * 住宅地図レイヤーの誘導押下時のJob
 */
internal suspend fun MapPartsViewModel.HouseLayerInductionJob() {
    tutorialUseCase.sync(Induction.InductionId.TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_TOP, false)
}
