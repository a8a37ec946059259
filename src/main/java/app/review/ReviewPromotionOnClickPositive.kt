/*
 * Calls the view model's review store sync for the review promotion dialog induction ID with
 * false; run must be called from a coroutine.
 */
package app.review

import com.sysazo.local.sysazo.view.review.ReviewPromotionViewModel
import induction.Induction

class ReviewPromotionOnClickPositive(
    private val viewModel: ReviewPromotionViewModel,
) {

    suspend fun run() {
        viewModel.reviewStore.sync(Induction.InductionId.UpdateRenewal.REVIEW_PROMOTION_DIALOG, false)
    }
}
