/*
 * Syncs the house map layer's layer-selection induction flag to false through the layer sheet view
 * model's layer settings.
 */
package app.map.ui

import com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel
import induction.Induction

internal suspend fun LayerSelectSheetViewModel.HouseLayerInductionClearJob() {
            layerSettings.sync(
                        Induction.InductionId.TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_SELECT_LAYER,
                        false
                    )
}
