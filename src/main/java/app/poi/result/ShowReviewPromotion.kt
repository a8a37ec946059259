/*
 * Records a REVIEW_MY_SPOT promotion in the view model's preferences. It then emits the review
 * promotion dialog event only when all three induction checks in the preferences pass.
 */
package app.poi.result

import induction.Induction
import promotion.PromotionType

class ShowReviewPromotion(private val viewModel: PoiSearchResultViewModel) {

    suspend operator fun invoke() {
        val promotionType = PromotionType.REVIEW_MY_SPOT

        with(viewModel.preferences) {
            store(promotionType)
            // The checks short-circuit, so later ones are skipped once one fails.
            if (find(Induction.InductionId.UpdateRenewal.REVIEW_PROMOTION_DIALOG) &&
                find(Induction.MultipleTimes(promotionType)) &&
                find(Induction.DateShifter.ReviewPromotionShifter.REVIEW_PROMOTION_DIALOG)
            ) {
                viewModel.uiEvents.emit(PoiSearchResultViewModel.UiEvent.ShowReviewPromotionDialog)
            }
        }
    }

}
