/*
 * Sends the chosen taxi fare divisor as one result event on the view model's mutable events, with
 * the divisor as the passenger count and the section index and route id taken from the view
 * model's input argument.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult

class TaxiFareDivisorSelectAction(
    private val viewModel: RouteDetailTaxiFareDivisorSelectViewModel,
    private val divisor: Int,
) {
    suspend operator fun invoke() {
        viewModel.mutableEvents.emit(
            TaxiFareDivisorSelectionAndRouteIdResult(
                selection = TaxiFareDivisorSelection(
                    sectionIndex = viewModel.inputArg.sectionIndex,
                    passengerCount = divisor,
                ),
                routeId = viewModel.inputArg.routeId,
            ),
        )
    }
}
