/*
 * Sends the train charge selection fixed at construction on the view model's pageChanges flow each
 * time run is called.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection

/**
 * Emits the selected train charge.
 */
internal class PagerTrainChargeRunner(
    private val viewModel: RouteDetailPagerViewModel,
    private val selection: TrainChargeSelection,
) {
    suspend fun run() {
        viewModel.pageChanges.emit(selection)
    }
}
