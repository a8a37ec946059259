/*
 * Suspends while the view model's induction controller syncs the house map layer select-layer
 * induction id to false.
 */
package app.route.mapsheet

import com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel
import induction.Induction

suspend fun clearHouseLayerInduction(viewModel: MapTopBottomSheetLayerViewModel) {
    viewModel.inductionController.sync(
        Induction.InductionId.TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_SELECT_LAYER,
        false,
    )
}
