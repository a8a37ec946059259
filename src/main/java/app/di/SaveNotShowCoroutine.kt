package app.di

import induction.Induction
import com.sysazo.local.sysazo.ReviewPromotionFromBetaViewModel

internal class SaveNotShowCoroutine(
    private val viewModel: ReviewPromotionFromBetaViewModel,
) {

    suspend fun run() {
        // Writes false under the renewal-beta induction id in the saved state.
        viewModel.savedStateHandle.sync(Induction.InductionId.UpdateRenewal.UPDATE_FROM_RENEWAL_BETA, false)
    }

}
