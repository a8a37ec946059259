/*
 * Emits one event on the view model's eventFlow that pairs a TrainChargeSelection with the route's
 * summary id. The selection is built from the input argument's section index and the given toll
 * train, so a collector receives the chosen train, its section and its route together.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.TollTrain
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import com.sysazo.local.sysazo.route.ui.detail.TrainChargeSelectionAndRouteIdResult

internal class CreateRadioGroupCoroutine(
    private val viewModel: TrainChargeSelectViewModel,
    private val tollTrain: TollTrain,
    private val route: Route
) {
    suspend fun execute() {
        viewModel.eventFlow.emit(
            TrainChargeSelectionAndRouteIdResult(
                selection = TrainChargeSelection(
                    sectionIndex = viewModel.inputArg.sectionIndex,
                    tollTrain = tollTrain,
                ),
                routeId = route.summary.id,
            )
        )
    }
}
