package app.di

import induction.Induction
import com.sysazo.local.sysazo.ReviewPromotionFromBetaViewModel

internal class SaveNotShowCoroutine(
    private val viewModel: ReviewPromotionFromBetaViewModel,
) {

    suspend fun run() {
        // Stores false for the renewal-beta induction, so the dialog is not shown again.
        viewModel.inductionUseCase.sync(Induction.InductionId.UpdateRenewal.UPDATE_FROM_RENEWAL_BETA, false)
    }

}
