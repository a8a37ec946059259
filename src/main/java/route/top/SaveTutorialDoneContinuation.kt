/*
 * Suspending callable that syncs the TOTALNAVI_TOP_ROUTE_COMPARISON induction entry with false
 * through the view model's dressUseCase.
 */
package route.top

import induction.Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_ROUTE_COMPARISON

internal class SaveTutorialDoneContinuation(
    val viewModel: TotalNaviTopViewModel
) {
    suspend operator fun invoke() {
        viewModel.dressUseCase.sync(TOTALNAVI_TOP_ROUTE_COMPARISON, false)
    }
}
