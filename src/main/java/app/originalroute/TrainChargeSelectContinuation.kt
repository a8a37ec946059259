package app.originalroute

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainCharge
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection

/**
 * Tags the chosen charge with this sheet's section index so the receiver knows which section it
 * applies to.
 */
private suspend fun OriginalRouteTrainChargeSelectSheetViewModel.emitTrainChargeSelection(
    trainCharge: OriginalRouteTrainCharge
) {
    _selectedTrainCharge.emit(
        OriginalRouteTrainChargeSelection(
            sectionIndex = input.sectionIndex,
            trainCharge = trainCharge
        )
    )
}
