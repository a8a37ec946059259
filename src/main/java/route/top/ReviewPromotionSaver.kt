package route.top

import com.sysazo.local.sysazo.induction.Induction

class ReviewPromotionSaver(
    private val viewModel: TotalNaviTopViewModel
) {
    suspend fun save() {
        // Records the review promotion dialog with show = false through the dress use case.
        viewModel.dressUseCase.sync(
            inductionId = Induction.Dialog.REVIEW_PROMOTION_DIALOG,
            show = false
        )
    }
}
