/*
 * Syncs the review promotion dialog induction id with false through the view model's dress use
 * case.
 */
package route.top

import induction.Induction

internal class ReviewPromotionSaver(
    private val viewModel: TotalNaviTopViewModel
) {
    suspend fun save() {
        viewModel.dressUseCase.sync(
            Induction.InductionId.UpdateRenewal.REVIEW_PROMOTION_DIALOG,
            false
        )
    }
}
