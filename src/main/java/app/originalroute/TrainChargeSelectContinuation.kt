/*
 * Emits the chosen train charge, paired with the section index from the view model's input, into
 * its mutable state so that observers receive the selection.
 */
package app.originalroute

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainCharge
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection

private suspend fun OriginalRouteTrainChargeSelectViewModel.emitTrainChargeSelection(
    trainCharge: OriginalRouteTrainCharge
) {
    mutableState.emit(
        OriginalRouteTrainChargeSelection(
            sectionIndex = input.sectionIndex,
            tollTrain = trainCharge
        )
    )
}
